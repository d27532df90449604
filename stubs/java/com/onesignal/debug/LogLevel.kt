// Stand-in for the OneSignal push SDK's log levels (com.onesignal:OneSignal 5.x).
package com.onesignal.debug

enum class LogLevel { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }
