/*
 * Its only state is index, a mutable field that starts at 0 and that callers set and read.
 */
package userinfo

import android.content.Context

/**
 * The "use my data" choice of a purchase: which ticket (one-based, 0 for none) was filled with the
 * signed-in member's profile.
 */
class UseMyInformationOption(context: Context) {
    var index: Int = 0
}
