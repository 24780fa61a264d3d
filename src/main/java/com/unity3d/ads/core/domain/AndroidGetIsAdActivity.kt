/*
 * Tells whether an activity shows an ad; passed on to the focus counters.
 */
package com.unity3d.ads.core.domain

class AndroidGetIsAdActivity
