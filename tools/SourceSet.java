/*
 * Builds a filtered copy of a source tree: it reads the skip list, empties the output directory,
 * then copies every regular file whose relative path is not listed, and prints the counts.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Run by Maven in generate-sources as {@code java tools/SourceSet.java BASEDIR}: mirrors the first
 * commit's src/main/java into target/src-main, less the files named in tools/not-built.txt (one path
 * a line, relative to src/main/java, then "# reason"). Kotlin and javac compile target/src-main.
 */
public class SourceSet {
  public static void main(String[] a) throws IOException {
    Path base = Paths.get(a.length > 0 ? a[0] : ".").toAbsolutePath().normalize();
    Path src = base.resolve("src/main/java"), out = base.resolve("target/src-main");
    Set<String> skip = new HashSet<>();
    for (String line : Files.readAllLines(base.resolve("tools/not-built.txt"))) {
      // Everything from the first '#' is dropped, so "a/B.java # reason" yields "a/B.java", and
      // blank or comment-only lines add nothing.
      String p = line.replaceFirst("#.*", "").trim();
      if (!p.isEmpty()) skip.add(p);
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      // Reverse order puts children before their parent, so each directory is already empty when
      // it is deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Backslashes become slashes so that Windows paths match the list's entries.
        String rel = src.relativize(p).toString().replace('\\', '/');
        if (skip.contains(rel)) continue;
        Path d = out.resolve(rel);
        Files.createDirectories(d.getParent());
        Files.copy(p, d, StandardCopyOption.COPY_ATTRIBUTES);
        n++;
      }
    }
    // The skip count is of distinct list entries, not of files actually skipped.
    System.out.println("SourceSet: " + n + " files built, " + skip.size() + " not yet (tools/not-built.txt)");
  }
}
