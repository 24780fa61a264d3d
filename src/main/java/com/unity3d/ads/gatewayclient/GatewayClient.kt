/* The ad gateway's client. */
package com.unity3d.ads.gatewayclient

class GatewayClient
