/* Gets an ad player, run in the ad player scope. */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Implements GetAdPlayer, the type the registry resolves it under. adPlayerScope is typed as a
 * plain CoroutineScope, yet the tests check it is the registry's single AdPlayerScope, whose
 * coroutines run on Dispatchers.Default. The other arguments are the repositories, managers,
 * lifecycle data source and diagnostic sender it is built with.
 */
class CommonGetAdPlayer(
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val defaultDispatcher: CoroutineDispatcher,
    val adPlayerScope: CoroutineScope,
    val openMeasurementRepository: OpenMeasurementRepository,
    val scarManager: ScarManager,
    val offerwallManager: OfferwallManager,
    val adRepository: AdRepository,
    val lifecycleDataSource: LifecycleDataSource
) : GetAdPlayer
