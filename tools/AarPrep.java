/*
 * Prepares Android library archives and resources for a plain JDK build: main parses the options
 * into the shared static fields, then drives unpack, patchRes, aapt and the Symbols parser in
 * order. Each Lib from unpack records where an archive went, its scope and its package; patchRes
 * rewrites resource XML using the framework attribute set from frameworkAttrs. Symbols.read turns
 * aapt's R.txt into ints and styleables, javaFor renders them using the app table's final ids, and
 * writeR writes the R.java file. Each stage checks its own stamp file (named by hash and treeKey)
 * and reruns only when that stamp is missing.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the build, run by Maven (exec-maven-plugin) in generate-sources as
 * {@code java tools/AarPrep.java ...}; needs only a JDK and Debian's aapt + android-framework-res.
 *
 * <ol>
 *   <li>unpacks every AAR that Maven resolved (list from dependency:build-classpath) into target/aar/;
 *   <li>copies classes.jar + libs/*.jar of compile-scope AARs into target/classes and of test-only
 *       AARs into target/test-classes, so kotlinc, javac and surefire see them;
 *   <li>copies each AAR's res/ to target/aar-res/, patched for aapt v1 and API-29 framework-res;
 *   <li>runs aapt: app res first, then the libraries (earlier -S wins), giving
 *       target/aapt/resources.ap_ and R.txt;
 *   <li>writes R.java for the app (all symbols) and for each library package (its own R.txt symbols,
 *       with the final ids; android attrs that API 29 lacks, e.g. android:lStar, are put back into
 *       the styleable arrays with their real ids);
 *   <li>writes com/android/tools/test_config.properties for Robolectric.
 * </ol>
 * Each step is skipped when its inputs did not change (stamps under target/).
 */
public class AarPrep {
  /**
   * Set once at the top of main and read by unpack and frameworkAttrs, so nothing else may run
   * first; repo stays null without --repo.
   */
  static Path base, target, repo;
  static String appPackage;

  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Arguments are read as name/value pairs with the leading "--" stripped, e.g. "--basedir /x"
    // gives basedir=/x; a trailing unpaired argument is ignored and a repeated name keeps its last
    // value.
    for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i].replaceFirst("^--", ""), a[i + 1]);
    base = Paths.get(o.getOrDefault("basedir", ".")).toAbsolutePath().normalize();
    target = base.resolve("target");
    repo = o.containsKey("repo") ? Paths.get(o.get("repo")).toAbsolutePath().normalize() : null;
    Path manifest = base.resolve(o.getOrDefault("manifest", "src/main/AndroidManifest.xml"));
    Path appRes = base.resolve(o.getOrDefault("res", "src/main/res"));
    Path assets = base.resolve(o.getOrDefault("assets", "src/main/assets"));
    String framework = o.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    String aapt = o.getOrDefault("aapt", "aapt");
    // A path in the full list but not in the main list is test-only; the Set lookup matches
    // because readList normalizes both lists to absolute paths.
    List<Path> all = readList(target.resolve(o.getOrDefault("aars", "aars-test.txt")));
    Set<Path> main = new HashSet<>(readList(target.resolve(o.getOrDefault("main-aars", "aars-main.txt"))));
    appPackage = attr(Files.readString(manifest), "package");
    boolean fullLibraryR = Boolean.parseBoolean(o.getOrDefault("full-library-r", "false"));
    boolean patchAppRes = Boolean.parseBoolean(o.getOrDefault("patch-app-res", "false"));
    long t0 = System.currentTimeMillis();

    // 1+2: unpack, classes
    List<Lib> libs = new ArrayList<>();
    // List order is kept throughout: it decides which library's classes overwrite others and the
    // -S precedence given to aapt.
    for (Path aar : all) libs.add(unpack(aar, main.contains(aar)));
    // The key depends only on each archive's path and scope, in list order, so adding, removing or
    // rescoping an archive forces re-extraction.
    String classesKey = hash(libs.stream().map(l -> l.aar + "|" + l.main).collect(Collectors.joining("\n")));
    // stamps live inside the output dirs: if anything wipes them, the classes are unpacked again
    Path classesStamp = target.resolve("classes/META-INF/aar-classes-" + classesKey);
    Path testClassesStamp = target.resolve("test-classes/META-INF/aar-classes-" + classesKey);
    // If either stamp is missing, every jar is extracted again into both destinations.
    if (!Files.exists(classesStamp) || !Files.exists(testClassesStamp)) {
      // Shared across all jars and both destinations, so a renamed module file never collides with
      // one already written.
      Set<String> kotlinModules = new HashSet<>();
      for (Lib l : libs) {
        Path dest = target.resolve(l.main ? "classes" : "test-classes");
        List<Path> jars = new ArrayList<>();
        if (Files.exists(l.dir.resolve("classes.jar"))) jars.add(l.dir.resolve("classes.jar"));
        Path libsDir = l.dir.resolve("libs");
        if (Files.isDirectory(libsDir))
          try (Stream<Path> s = Files.list(libsDir)) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path j : jars) unzipClasses(j, dest, kotlinModules);
      }
      // Stamps are written only after every jar succeeded, so an exception midway leaves them
      // absent and the next run repeats the work.
      for (Path stamp : List.of(classesStamp, testClassesStamp)) {
        Files.createDirectories(stamp.getParent());
        Files.writeString(stamp, "");
      }
    }

    // 3: patched library resources
    Set<String> fw = frameworkAttrs(framework, aapt);
    List<Path> resDirs = new ArrayList<>();
    for (Lib l : libs) {
      Path res = l.dir.resolve("res");
      // Libraries whose res tree holds only directories or nothing are left out of the aapt
      // inputs.
      if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
      Path out = target.resolve("aar-res").resolve(l.name);
      Path stamp = out.resolve(".done");
      // The output directory name includes the version, so a new version gets a fresh directory
      // and its own .done stamp.
      if (!Files.exists(stamp)) {
        // Clears partial output left by a run interrupted before the stamp was written.
        deleteTree(out);
        patchRes(res, out.resolve("res"), fw);
        Files.writeString(stamp, "");
      }
      resDirs.add(out.resolve("res"));
    }

    // 4: aapt
    Path aaptOut = target.resolve("aapt");
    Path gen = target.resolve("generated-sources/aapt");
    // Any change to the app's res, assets or manifest (by size or modification time), to the
    // flags, or to this script's own modification time gives a new stamp name.
    String inputsKey = hash(classesKey + "\n" + treeKey(appRes) + treeKey(assets) + treeKey(manifest)
        + framework + fullLibraryR + patchAppRes + Files.getLastModifiedTime(base.resolve("tools/AarPrep.java")));
    Path aaptStamp = aaptOut.resolve(".stamp-" + inputsKey);
    Path props = target.resolve("test-classes/com/android/tools/test_config.properties");
    // The properties file is checked too, since the test-classes tree can be wiped independently
    // of target/aapt.
    if (!Files.exists(aaptStamp) || !Files.exists(props)) {
      // Both trees are wiped so R.java files for packages no longer present cannot linger.
      deleteTree(aaptOut);
      deleteTree(gen);
      Files.createDirectories(aaptOut.resolve("r"));
      Files.createDirectories(gen);
      List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
          "-M", manifest.toString(), "-I", framework, "-F", aaptOut.resolve("resources.ap_").toString(),
          "-J", aaptOut.resolve("r").toString(), "--output-text-symbols", aaptOut.toString())); // R.txt needs -J
      // appRes is reassigned so the -S argument below points at the patched copy instead of the
      // source tree.
      if (Files.isDirectory(appRes) && patchAppRes) { // the app's own res through the same API-29 patch
        Path patched = target.resolve("app-res/res");
        deleteTree(patched.getParent());
        patchRes(appRes, patched, fw);
        appRes = patched;
      }
      if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
      for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
      // the libraries' assets (libphonenumber's metadata, which CountryCodePicker reads) go in with the
      // app's, as the Android Gradle plugin merges them; aapt takes one asset directory
      Path mergedAssets = target.resolve("merged-assets");
      // Library assets are copied in list order and the app's last, each overwriting same-named
      // files, so the app's assets win and later libraries beat earlier ones.
      deleteTree(mergedAssets);
      for (Lib l : libs) copyTree(l.dir.resolve("assets"), mergedAssets);
      copyTree(assets, mergedAssets);
      // copyTree skips missing sources, so the merged directory may not exist and -A is then
      // omitted.
      if (Files.isDirectory(mergedAssets)) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }
      // run throws on a nonzero exit; the stamp below is then never written and the next build
      // retries.
      run(cmd);
      // 5: R classes
      Symbols app = Symbols.read(aaptOut.resolve("R.txt"));
      // For the app the R.txt values are used unchanged and styleable indices keep their R.txt
      // order.
      writeR(gen, appPackage, app.javaFor(app, true));
      Map<String, List<Lib>> byPackage = new LinkedHashMap<>();
      // Libraries sharing the app's package or lacking R.txt are skipped; several archives with
      // one package are merged into a single R.
      for (Lib l : libs) if (l.pkg != null && !l.pkg.equals(appPackage) && Files.exists(l.dir.resolve("R.txt")))
        byPackage.computeIfAbsent(l.pkg, k -> new ArrayList<>()).add(l);
      for (Map.Entry<String, List<Lib>> e : byPackage.entrySet()) {
        Symbols lib = new Symbols();
        for (Lib l : e.getValue()) lib.merge(Symbols.read(l.dir.resolve("R.txt")));
        // With fullLibraryR set, every app symbol is added to the library's R, with ids resolved
        // from the app table like the rest.
        if (fullLibraryR) lib.ints.putAll(app.ints); // + every symbol (old transitive R / aapt --extra-packages)
        if (lib.isEmpty()) continue;
        writeR(gen, e.getKey(), lib.javaFor(app, false));
      }
      // 6: Robolectric's build-system properties
      Files.createDirectories(props.getParent());
      Files.writeString(props, "android_merged_manifest=" + manifest + "\n"
          + "android_resource_apk=" + aaptOut.resolve("resources.ap_") + "\n"
          + "android_custom_package=" + appPackage + "\n");
      // Written last, so a failure at any earlier step makes the whole block run again.
      Files.writeString(aaptStamp, "");
      System.out.printf("[aar-prep] %d AARs, %d res dirs, R for %d packages, %d ms%n",
          libs.size(), resDirs.size(), byPackage.size() + 1, System.currentTimeMillis() - t0);
    } else {
      System.out.printf("[aar-prep] up to date (%d ms)%n", System.currentTimeMillis() - t0);
    }
  }

  // ---------------------------------------------------------------- AARs
  static class Lib { Path aar, dir; String name, pkg; boolean main; }

  /**
   * aar is the archive path, dir its unpack directory, pkg the manifest package or null, and main
   * true for compile scope.
   */
  static Lib unpack(Path aar, boolean main) throws IOException {
    Lib l = new Lib();
    l.aar = aar;
    l.main = main;
    // <local repo>/<group path>/<artifact>/<version>/<file>.aar -> group.artifact-version
    Path v = aar.getParent(), art = v.getParent();
    String group = repo != null && art.getParent().startsWith(repo)
        ? repo.relativize(art.getParent()).toString().replace(File.separatorChar, '.')
        : art.getParent().getFileName().toString();
    l.name = group + "." + art.getFileName() + "-" + v.getFileName();
    l.dir = target.resolve("aar").resolve(l.name);
    Path stamp = l.dir.resolve(".unpacked");
    // Re-unpacks when the stamp is missing or older than the archive, i.e. when the archive was
    // replaced after the last unpack.
    if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
      deleteTree(l.dir);
      unzip(aar, l.dir);
      Files.writeString(stamp, "");
    }
    Path m = l.dir.resolve("AndroidManifest.xml");
    // pkg stays null without a manifest or package attribute, and such libraries get no R class.
    if (Files.exists(m)) l.pkg = attr(Files.readString(m), "package");
    return l;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path p = dest.resolve(e.getName()).normalize();
        // Entries whose normalized path leaves dest are skipped.
        if (!p.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        // Copies only the current entry, since ZipInputStream ends each entry's data at its
        // boundary.
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** classes + META-INF/*.kotlin_module (renamed if two jars share a name) + merged META-INF/services. */
  static void unzipClasses(Path jar, Path dest, Set<String> kotlinModules) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Skips directories, the jar manifest and META-INF signature files (.SF, .RSA); && binds
        // tighter than ||, so the suffix test applies only under META-INF/.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA"))) continue;
        if (n.endsWith(".kotlin_module")) {
          String k = n;
          // Example: a second META-INF/foo.kotlin_module becomes META-INF/foo_2.kotlin_module, a
          // third foo_3, until the set accepts the name.
          for (int i = 2; !kotlinModules.add(k); i++) k = n.replace(".kotlin_module", "_" + i + ".kotlin_module");
          n = k;
        }
        Path p = dest.resolve(n).normalize();
        if (!p.startsWith(dest)) continue;
        Files.createDirectories(p.getParent());
        // Service registration files from several jars are concatenated, so every provider listed
        // by any jar stays visible.
        if (n.startsWith("META-INF/services/") && Files.exists(p)) {
          Files.write(p, in.readAllBytes(), StandardOpenOption.APPEND);
        } else {
          // Any other duplicate entry is overwritten, so the last jar extracted wins.
          Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  // ---------------------------------------------------------------- resources for aapt v1
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:-|$)");
  /**
   * Non-greedy and DOTALL so each macro body ends at its own closing tag even across lines.
   */
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);

  static void patchRes(Path res, Path out, Set<String> fw) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> files;
    // Sorted so that when two files define the same macro, the later path's definition
    // consistently wins.
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    for (Path f : files)
      if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      Matcher vq = VERSION_QUALIFIER.matcher(dir);
      // Example: values-v31 and layout-v30 are dropped, values-v29 and drawable-v21 are copied.
      if (vq.find() && Integer.parseInt(vq.group(1)) > 29) continue; // -v30+ : needs a newer framework
      Path q = out.resolve(res.relativize(f));
      Files.createDirectories(q.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, q); continue; }
      String s = Files.readString(f);
      boolean values = dir.startsWith("values");
      // aapt v1 knows <item type="id">, not <id>
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // aapt2 macros: inline them
      s = MACRO.matcher(s).replaceAll("");
      // Unknown macro references are left as written; quoteReplacement keeps $ and \ in a macro
      // body literal.
      s = Pattern.compile("@macro/([\\w.]+)").matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
      // <dimen>30%</dimen> (fraction) is aapt2-only
      s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // re-declaring the format of a framework attr in a styleable
      s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
      s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
      // framework attrs newer than API 29 (android:lStar, ...): drop from styleables / XML files
      s = Pattern.compile("\\s*<attr name=\"android:(\\w+)\"\\s*/>").matcher(s)
          .replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
      if (!values) {
        // Outside values, android: attributes unknown to the framework are stripped; xmlns:android
        // is untouched because "android" there follows a colon, not whitespace.
        s = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(s)
            .replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        // Every @id/ reference becomes @+id/, so an id used before its declaration is created
        // instead of rejected.
        s = s.replace("\"@id/", "\"@+id/"); // aapt v1 wants forward references declared
      } else {
        // In values files, style items for unknown framework attributes are removed; only items
        // whose body contains no nested tag are matched.
        s = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(s)
            .replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
      }
      Files.writeString(q, s);
    }
  }

  static Set<String> frameworkAttrs(String framework, String aapt) throws Exception {
    // The attribute list is cached and reused for as long as this file exists.
    Path cache = target.resolve("aar/framework-attrs.txt");
    if (!Files.exists(cache)) {
      // Output is read to the end before waitFor, so the child process cannot block on a full
      // pipe.
      Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
      Set<String> names = new TreeSet<>();
      // Only "spec resource" lines in the 0x0101xxxx range with flags=0x4 are taken; names are
      // stored without the android: prefix.
      Matcher m = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+): flags=0x4").matcher(new String(p.getInputStream().readAllBytes()));
      while (m.find()) names.add(m.group(1));
      p.waitFor();
      Files.createDirectories(cache.getParent());
      Files.write(cache, names);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  // ---------------------------------------------------------------- R classes
  static class Symbols {
    /** "type name" -> value (ints) */
    final Map<String, String> ints = new TreeMap<>();
    /** styleable -> attr names (android_x for framework attrs) in index order */
    final Map<String, List<String>> styleables = new TreeMap<>();
    /** styleable -> framework attr ids by attr name */
    final Map<String, Map<String, String>> fwIds = new HashMap<>();

    /**
     * fwIds is not consulted, since it only holds ids for attrs already listed in styleables.
     */
    boolean isEmpty() { return ints.isEmpty() && styleables.isEmpty(); }

    static Symbols read(Path rtxt) throws IOException {
      Symbols s = new Symbols();
      Map<String, String[]> arrays = new HashMap<>();
      List<String[]> children = new ArrayList<>();
      for (String line : Files.readAllLines(rtxt)) {
        // The limit of 4 keeps an array body with spaces in f[3], e.g. "int[] styleable Foo {
        // 0x7f010001, 0x0101000e }".
        String[] f = line.trim().split("\\s+", 4);
        if (f.length < 4) continue;
        if (f[0].equals("int[]")) {
          String body = f[3].replaceAll("[{}\\s]", "");
          arrays.put(f[2], body.isEmpty() ? new String[0] : body.split(","));
        } else if (f[1].equals("styleable")) {
          children.add(new String[] {f[2], f[3]});
        } else {
          // Keys are "type name", e.g. "attr bar", the form javaFor and the attr lookups expect.
          s.ints.put(f[1] + " " + f[2], f[3]);
        }
      }
      // child "Styleable_attr idx": the longest styleable name that prefixes it owns it
      List<String> names = new ArrayList<>(arrays.keySet());
      // Longest first so "Foo_Bar_baz" is assigned to styleable Foo_Bar (attr baz), not Foo (attr
      // Bar_baz).
      names.sort(Comparator.comparingInt(String::length).reversed());
      // Slots start as null; an index no child field names stays null and becomes id 0 in javaFor.
      for (String n : arrays.keySet()) s.styleables.put(n, new ArrayList<>(Collections.nCopies(arrays.get(n).length, (String) null)));
      for (String[] c : children) {
        for (String n : names) {
          if (c[0].startsWith(n + "_")) {
            int idx = Integer.parseInt(c[1]);
            String attr = c[0].substring(n.length() + 1);
            List<String> l = s.styleables.get(n);
            // An index past the array's length is ignored rather than growing the list.
            if (idx < l.size()) l.set(idx, attr);
            if (attr.startsWith("android_") && idx < arrays.get(n).length)
              s.fwIds.computeIfAbsent(n, k -> new HashMap<>()).put(attr, arrays.get(n)[idx]);
            // Only the longest matching styleable claims a child; a child matching none is
            // dropped.
            break;
          }
        }
      }
      return s;
    }

    void merge(Symbols o) {
      // Later maps override on equal keys; a styleable present in both is replaced whole, not
      // merged per attr.
      ints.putAll(o.ints);
      styleables.putAll(o.styleables);
      fwIds.putAll(o.fwIds);
    }

    /** Java source of an R class with these symbols, ids taken from the linked app table. */
    Map<String, StringBuilder> javaFor(Symbols app, boolean isApp) {
      // TreeMap keys give one nested class per resource type in sorted order, so output is stable.
      Map<String, StringBuilder> types = new TreeMap<>();
      for (Map.Entry<String, String> e : ints.entrySet()) {
        String[] tn = e.getKey().split(" ");
        // Library values always come from the linked app table; a symbol missing there becomes 0.
        String v = isApp ? e.getValue() : app.ints.getOrDefault(e.getKey(), "0");
        types.computeIfAbsent(tn[0], k -> new StringBuilder())
            .append("    public static final int ").append(tn[1]).append(" = ").append(v).append(";\n");
      }
      for (Map.Entry<String, List<String>> e : styleables.entrySet()) {
        String st = e.getKey();
        List<long[]> ids = new ArrayList<>(); // {id, original index}
        List<String> attrs = e.getValue();
        for (int i = 0; i < attrs.size(); i++) {
          String a = attrs.get(i);
          String id;
          if (a == null) id = "0";
          else if (a.startsWith("android_")) {
            // A library prefers the framework id from its own R.txt, falling back to the app
            // table; the app reads its own table.
            id = isApp ? null : fwIds.getOrDefault(st, Map.of()).get(a);
            if (id == null) id = app.fwIdOf(st, a);
          } else {
            // App-defined attrs are resolved through the app's "attr name" entries, 0 when absent.
            id = app.ints.getOrDefault("attr " + a, "0");
          }
          // Long.decode accepts hex such as 0x7f010001; an unresolved id becomes 0.
          ids.add(new long[] {Long.decode(id == null ? "0" : id), i});
        }
        // Library arrays are sorted by id and index constants follow the new positions:
        // [a=0x7f010005, android_x=0x0101000e] gives android_x=0, a=1.
        if (!isApp) ids.sort(Comparator.comparingLong(x -> x[0]));
        StringBuilder sb = types.computeIfAbsent("styleable", k -> new StringBuilder());
        sb.append("    public static final int[] ").append(st).append(" = {");
        for (int i = 0; i < ids.size(); i++) sb.append(i == 0 ? " " : ", ").append(String.format("0x%x", ids.get(i)[0]));
        sb.append(" };\n");
        for (int i = 0; i < ids.size(); i++) {
          String a = attrs.get((int) ids.get(i)[1]);
          // Null slots keep their array entry but get no index constant.
          if (a != null) sb.append("    public static final int ").append(st).append('_').append(a).append(" = ").append(i).append(";\n");
        }
      }
      return types;
    }

    /** the app table's id for a framework attr of a styleable (index from the child field) */
    String fwIdOf(String styleable, String attr) { return fwIds.getOrDefault(styleable, Map.of()).get(attr); }
  }

  /**
   * Writes one R.java per package under gen, with one nested class per entry of types.
   */
  static void writeR(Path gen, String pkg, Map<String, StringBuilder> types) throws IOException {
    StringBuilder sb = new StringBuilder("/* generated by tools/AarPrep.java from aapt's R.txt */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet())
      sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
          .append("() {}\n").append(t.getValue()).append("  }\n");
    sb.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, sb.toString());
  }

  // ---------------------------------------------------------------- helpers
  static List<Path> readList(Path f) throws IOException {
    // A missing or blank list file yields no archives.
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    // Splits on the platform path separator, keeps only .aar entries and drops duplicates, keeping
    // first-seen order.
    return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> x.endsWith(".aar"))
        .map(x -> Paths.get(x).toAbsolutePath().normalize()).distinct().collect(Collectors.toList());
  }

  static String attr(String xml, String name) {
    // Returns the first occurrence anywhere in the text that is preceded by whitespace, or null
    // when none exists.
    Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static void run(List<String> cmd) throws Exception {
    // Output is read fully before waitFor so the process cannot stall on a full pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    int rc = p.waitFor();
    for (String line : out.split("\n"))
      if (!line.isBlank() && !line.contains("has no default translation")) System.out.println("[aapt] " + line);
    // The exception carries the exit code and full command line.
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));
  }

  static boolean isEmptyDir(Path d) throws IOException {
    // A tree that holds only directories counts as empty.
    try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
  }

  static String treeKey(Path p) throws IOException {
    // A missing path gives "-", so creating it later changes the key.
    if (!Files.exists(p)) return "-";
    try (Stream<Path> s = Files.walk(p)) {
      // Sorted path:size:mtime lines, so a content change that keeps both size and time is not
      // seen; a single file is handled too.
      return s.filter(Files::isRegularFile).sorted().map(f -> {
        try { return f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis(); }
        catch (IOException e) { throw new UncheckedIOException(e); }
      }).collect(Collectors.joining("\n"));
    }
  }

  static String hash(String s) throws Exception {
    byte[] d = MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8));
    StringBuilder sb = new StringBuilder();
    // Keeps the first 8 digest bytes as 16 hex characters.
    for (int i = 0; i < 8; i++) sb.append(String.format("%02x", d[i]));
    return sb.toString();
  }

  static void copyTree(Path from, Path to) throws IOException {
    // A missing source is a no-op, which lets callers pass optional asset directories.
    if (!Files.isDirectory(from)) return;
    try (var files = Files.walk(from)) {
      // Files.walk yields a directory before its contents, so target directories exist before
      // files are copied in.
      for (Path f : (Iterable<Path>) files::iterator) {
        Path dest = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(dest);
        else Files.copy(f, dest, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse path order deletes children before their parent directories, so each directory is
      // empty when removed.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
