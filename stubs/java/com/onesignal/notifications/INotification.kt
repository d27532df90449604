// Stand-in for the OneSignal push SDK's notification (com.onesignal:OneSignal 5.x).
package com.onesignal.notifications

interface INotification
