/* Short names for the kotlinx.coroutines types the factories use. */
package z2

typealias h0_2 = kotlinx.coroutines.CoroutineDispatcher
typealias i0_2 = kotlinx.coroutines.CoroutineExceptionHandler
typealias l0_2 = kotlinx.coroutines.CoroutineScope
typealias u1_2 = kotlinx.coroutines.Job
