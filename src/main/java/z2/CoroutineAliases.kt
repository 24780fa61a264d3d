/*
 * Short names the factories use for the kotlinx.coroutines types they resolve and build.
 */
package z2

typealias h0_2 = kotlinx.coroutines.CoroutineDispatcher
typealias i0_2 = kotlinx.coroutines.CoroutineExceptionHandler
typealias l0_2 = kotlinx.coroutines.CoroutineScope
typealias u1_2 = kotlinx.coroutines.Job
