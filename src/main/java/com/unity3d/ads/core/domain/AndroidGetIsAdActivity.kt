/* Tells whether an activity shows an ad. */
package com.unity3d.ads.core.domain

class AndroidGetIsAdActivity
