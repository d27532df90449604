// Stand-in for the OneSignal push SDK's debug manager (com.onesignal:OneSignal 5.x).
package com.onesignal.debug

interface IDebugManager {
    var logLevel: LogLevel
}
