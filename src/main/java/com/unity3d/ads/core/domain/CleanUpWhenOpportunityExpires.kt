/* Cleans up after an expired ad opportunity. */
package com.unity3d.ads.core.domain

import z2.h0_2

class CleanUpWhenOpportunityExpires(val defaultDispatcher: h0_2)
