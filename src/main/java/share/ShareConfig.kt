package share

/**
 * The share options a ShareBottomView offers; its layout reads them.
 */
class ShareConfig
