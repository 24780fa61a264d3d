/*
 * Handles the gateway's ad response; passed on to the load use case.
 */
package com.unity3d.ads.core.domain

class HandleGatewayAdResponse
