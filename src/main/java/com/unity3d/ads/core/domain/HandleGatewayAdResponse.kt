/* Handles the gateway's ad response. */
package com.unity3d.ads.core.domain

class HandleGatewayAdResponse
