/* Gets an ad player, run in the ad player scope. */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.manager.ScarManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import z2.h0_2
import z2.l0_2

class CommonGetAdPlayer(
    val deviceInfoRepository: DeviceInfoRepository,
    val sessionRepository: SessionRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val defaultDispatcher: h0_2,
    val adPlayerScope: l0_2,
    val openMeasurementRepository: OpenMeasurementRepository,
    val scarManager: ScarManager,
    val offerwallManager: OfferwallManager,
    val adRepository: AdRepository,
    val lifecycleDataSource: LifecycleDataSource
) : GetAdPlayer
