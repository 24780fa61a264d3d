/*
 * Gets an ad player; CommonGetAdPlayer is the one the registry hands out.
 */
package com.unity3d.ads.core.domain

interface GetAdPlayer
