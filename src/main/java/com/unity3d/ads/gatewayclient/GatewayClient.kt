/*
 * The ad gateway client, passed on to the load use case.
 */
package com.unity3d.ads.gatewayclient

class GatewayClient
