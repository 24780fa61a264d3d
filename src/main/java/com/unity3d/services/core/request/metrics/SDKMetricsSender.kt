/*
 * Sends SDK metrics; passed on to SDKErrorHandler.
 */
package com.unity3d.services.core.request.metrics

class SDKMetricsSender
