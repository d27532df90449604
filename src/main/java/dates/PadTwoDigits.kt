package dates

/**
 * 5 becomes "05"; two or more digits stay as they are.
 */
fun Int.padTwoDigits(): String = toString().padStart(2, '0')
