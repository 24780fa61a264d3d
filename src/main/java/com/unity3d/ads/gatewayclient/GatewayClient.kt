/*
 * Declares an empty class that AndroidLoad holds as gatewayClient.
 */
package com.unity3d.ads.gatewayclient

class GatewayClient
