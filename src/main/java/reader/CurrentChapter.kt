/*
 * Keeps the reader's chapter as top-level process state, so it resets to 1 whenever the process
 * starts again.
 */
package reader

/**
 * The chapter the Bible reader shows, which the shared verses' reference names; it starts at the
 * first chapter.
 */
private var currentChapter = 1

fun getCurrentChapter(): Int = currentChapter

fun setCurrentChapter(chapter: Int) {
    currentChapter = chapter
}
