/*
 * Turns Android library archives and resource directories into generated R classes and a resource
 * package, while keeping resource numbers stable across builds. main collects the key=value
 * arguments into args, and run then reads them in twelve fixed steps. The steps unpack the AARs
 * behind marker files, gather pinned numbers from R$*.java constants and <public> entries, reject
 * conflicting pins, and write them into a generated fixed-res directory. It then builds and runs
 * one aapt command, copies the changed R.java files into the gen tree, and compares aapt's R.txt
 * with the pins. Marker files, writeIfChanged and syncTree leave unchanged outputs untouched, so a
 * repeated run redoes as little as possible.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The Android resource step of the Maven build, run with the JDK's source launcher in generate-sources:
 * unpacks the AARs that Maven resolved (classes into the class directories, res/ for aapt), pins the
 * resource numbers that the R$*.java files of the source tree hold, runs Debian's aapt to make R for
 * every package and the resource package that Robolectric reads, and checks aapt's numbers against the pins.
 */
public class AndroidResources {

    /**
     * Matches a declaration such as "int icon = 0x7f020000;" with a hex or signed decimal value;
     * "int[] x = {...}" does not match, because int must be followed by whitespace.
     */
    private static final Pattern R_CONST = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
    /**
     * Captures the attribute text of a <public ...> tag, whether or not it is self-closing; the
     * lazy group stops before an optional "/".
     */
    private static final Pattern PUBLIC = Pattern.compile("<public\\s+([^>]*?)/?>");
    private static final Pattern ATTR = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");
    /**
     * Group 1 is the tag name and group 2 its attribute text; a tag needs at least one
     * whitespace-separated attribute to match, so a bare <resources> is not matched.
     */
    private static final Pattern VALUE_ENTRY = Pattern.compile("<(\\w[\\w-]*)\\s+([^>]*?)/?>");
    /**
     * Matches only the exact form where name is the sole attribute, for example <id
     * name="title"/>.
     */
    private static final Pattern ID_SHORT = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Finds the package attribute on the manifest element; only the first match is used by the
     * callers.
     */
    private static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest[^>]*\\spackage\\s*=\\s*\"([^\"]+)\"");

    /**
     * Each key maps to all of its values in argument order; a repeated key accumulates values
     * instead of replacing them.
     */
    private final Map<String, List<String>> args = new HashMap<>();

    public static void main(String[] argv) throws Exception {
        long start = System.currentTimeMillis();
        AndroidResources step = new AndroidResources();
        for (String a : argv) {
            int eq = a.indexOf('=');
            if (eq < 0) {
                throw new IllegalArgumentException("argument without '=': " + a);
            }
            // Splitting at the first '=' lets a value contain '='. For example, "aaptArg=--foo=1"
            // gives the key aaptArg and the value "--foo=1".
            step.args.computeIfAbsent(a.substring(0, eq), k -> new ArrayList<>()).add(a.substring(eq + 1));
        }
        try {
            step.run();
        } catch (BuildFailure e) {
            System.err.println("[AndroidResources] ERROR: " + e.getMessage());
            System.exit(1);
        }
        System.out.println("[AndroidResources] done in " + (System.currentTimeMillis() - start) + " ms");
    }

    /**
     * Checked exception for failures that are reported as a single message, without a stack trace.
     */
    static class BuildFailure extends Exception {
        BuildFailure(String message) {
            super(message);
        }
    }

    /** One resource number: type, name and the file that gave it. */
    record Fixed(String type, String name, int value, String origin) {
    }

    /**
     * Returns the last value given for the key, so a later argument overrides an earlier one; it
     * returns null when the key is absent.
     */
    private String one(String key) {
        List<String> v = args.get(key);
        return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
    }

    /**
     * Returns every value for the key in order, with blank ones dropped; the list is empty when
     * the key is absent.
     */
    private List<String> many(String key) {
        return args.getOrDefault(key, List.of()).stream().filter(s -> !s.isBlank()).collect(Collectors.toList());
    }

    /**
     * Requires the work, classes, testClasses, manifest, gen, rtxt, apk and aapt arguments; the
     * steps must run in this order, because each one uses the maps and files built by the one
     * before.
     */
    private void run() throws Exception {
        Path work = Paths.get(one("work"));
        Path classes = Paths.get(one("classes"));
        Path testClasses = Paths.get(one("testClasses"));
        Files.createDirectories(work);

        // 1. the AAR lists
        List<Path> mainAars = readAarList(one("aars"));
        List<Path> testAars = readAarList(one("testAars"));
        // An AAR on both lists is treated as main only, so its classes are extracted once, into
        // the main class directory.
        testAars.removeAll(mainAars);

        // 2.-4. unpack: res for aapt, classes for javac and the tests
        Map<Path, String> names = aarNames(mainAars, testAars);
        List<Path> aarRes = new ArrayList<>();
        Set<String> aarPackages = new LinkedHashSet<>();
        // Only main AARs supply resources and R packages; test-only AARs just add classes below.
        for (Path aar : mainAars) {
            Path dir = unpack(aar, work.resolve(names.get(aar)));
            extractClasses(aar, names.get(aar), classes);
            Path res = dir.resolve("res");
            // A res directory that holds only empty subdirectories is not passed to aapt.
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            Path rtxt = dir.resolve("R.txt");
            boolean hasRtxt = Files.isRegularFile(rtxt) && Files.size(rtxt) > 0;
            if (hasRes) {
                aarRes.add(res);
            }
            // An AAR with resources or a non-empty R.txt gets its manifest package added, so aapt
            // also writes an R class for that package.
            if (hasRes || hasRtxt) {
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.isRegularFile(manifest)) {
                    Matcher m = MANIFEST_PACKAGE.matcher(Files.readString(manifest));
                    if (m.find()) {
                        aarPackages.add(m.group(1));
                    }
                }
            }
        }
        for (Path aar : testAars) {
            extractClasses(aar, names.get(aar), testClasses);
        }

        // 5. the R$*.java constants
        List<Path> appRes = many("res").stream().map(Paths::get).filter(Files::isDirectory).collect(Collectors.toList());
        Map<String, Fixed> fixed = new TreeMap<>();
        Set<String> rPackages = new LinkedHashSet<>();
        for (String src : many("javaSrc")) {
            readRFiles(Paths.get(src), fixed, rPackages);
        }
        // Taken before the <public> entries are merged, so the summary can tell the two sources
        // apart.
        int fromRFiles = fixed.size();

        // 6. the hand-written <public> entries
        Map<String, Fixed> handWritten = new TreeMap<>();
        for (Path res : appRes) {
            readPublics(res, handWritten);
        }
        // Merging through put fails the build when a <public> number differs from an R$ constant
        // for the same type/name; an equal number keeps the R$ entry and its origin.
        for (Fixed f : handWritten.values()) {
            put(fixed, f);
        }
        checkNumbers(fixed.values());

        // 7. fixed ids: only names that some res dir defines (ids are always defined here)
        List<Path> allRes = new ArrayList<>(appRes);
        allRes.addAll(aarRes);
        Set<String> defined = definedNames(allRes);
        List<Fixed> pinned = new ArrayList<>();
        List<String> undefined = new ArrayList<>();
        for (Fixed f : fixed.values()) {
            // Ids are always kept, because writeFixedRes declares every pinned id in ids.xml.
            // Other types are pinned only if a res dir defines them: an undefined <public> entry
            // is an error, while an undefined R$ constant is just left out and counted.
            if (f.type.equals("id") || defined.contains(f.type + "/" + f.name)) {
                pinned.add(f);
            } else if (handWritten.containsKey(f.type + "/" + f.name)) {
                throw new BuildFailure("public " + f.type + "/" + f.name + " (" + f.origin + ") is defined by no res dir");
            } else {
                undefined.add(f.type + "/" + f.name);
            }
        }
        Path fixedRes = work.resolve("fixed-res");
        writeFixedRes(fixedRes.resolve("values"), pinned);

        // 8. packages that get an R
        String manifestPath = one("manifest");
        Matcher mp = MANIFEST_PACKAGE.matcher(Files.readString(Paths.get(manifestPath)));
        // An empty string when the manifest has no package attribute.
        String appPackage = mp.find() ? mp.group(1) : "";
        Set<String> extra = new LinkedHashSet<>(aarPackages);
        extra.addAll(rPackages);
        for (String p : many("extraPackages")) {
            // One extraPackages value may list several packages separated by ':' or ','.
            extra.addAll(Arrays.asList(p.split("[:,]")));
        }
        // The app package is removed because aapt already writes its R from -M; the set has
        // already dropped duplicates.
        extra.removeIf(p -> p.isBlank() || p.equals(appPackage));

        // 9. aapt
        Path gen = Paths.get(one("gen"));
        Path rtxtDir = Paths.get(one("rtxt"));
        Path apk = Paths.get(one("apk"));
        Path rTmp = work.resolve("r-tmp");
        // Starting from an empty directory means syncTree sees only what this aapt run produced,
        // so R.java files of packages no longer listed are deleted from gen.
        deleteRecursively(rTmp);
        Files.createDirectories(rTmp);
        Files.createDirectories(rtxtDir);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        String framework = one("framework");
        // The framework resource package is needed for -I; without it the build stops with install
        // advice.
        if (framework == null || !Files.isRegularFile(Paths.get(framework))) {
            throw new BuildFailure("no " + framework + ": apt-get install -y aapt android-framework-res");
        }
        // -m writes R.java under package directories inside -J, and --auto-add-overlay lets a
        // later -S directory add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of(one("aapt"), "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifestPath));
        // aapt gives earlier -S directories precedence, so the app's own res overrides the AAR
        // res, and the generated fixed-res comes last.
        for (Path res : appRes) {
            cmd.addAll(List.of("-S", res.toString()));
        }
        for (Path res : aarRes) {
            cmd.addAll(List.of("-S", res.toString()));
        }
        cmd.addAll(List.of("-S", fixedRes.toString()));
        for (String assets : many("assets")) {
            if (Files.isDirectory(Paths.get(assets))) {
                cmd.addAll(List.of("-A", assets));
            }
        }
        cmd.addAll(List.of("-I", framework, "-J", rTmp.toString(), "--output-text-symbols", rtxtDir.toString()));
        if (!extra.isEmpty()) {
            cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        }
        cmd.addAll(List.of("-F", apk.toString()));
        // Extra aapt arguments go at the very end, after -F.
        cmd.addAll(many("aaptArg"));
        System.out.println("[AndroidResources] " + String.join(" ", cmd));
        runAapt(cmd);

        // 10. changed R.java files only
        int updated = syncTree(rTmp, gen);
        deleteRecursively(rTmp);

        // 11. aapt's numbers against the pins
        Map<String, Integer> symbols = readSymbols(rtxtDir.resolve("R.txt"));
        List<String> wrong = new ArrayList<>();
        for (Fixed f : pinned) {
            // R.txt spells a dotted style name such as Theme.Dark as Theme_Dark
            Integer got = symbols.get(f.type + "/" + f.name.replace('.', '_'));
            // got is unboxed for the comparison, so the values are compared by number; a missing
            // symbol also counts as wrong.
            if (got == null || got != f.value) {
                wrong.add(f.type + "/" + f.name + ": want " + hex(f.value) + ", aapt gave " + (got == null ? "nothing" : hex(got)));
            }
        }
        if (!wrong.isEmpty()) {
            throw new BuildFailure("fixed ids from R$*.java not honoured: " + String.join("; ", wrong));
        }

        // 12. summary
        System.out.println("[AndroidResources] AARs: " + (mainAars.size() + testAars.size()) + " (" + aarRes.size() + " with res, "
                + testAars.size() + " test-only); R packages: " + (extra.size() + 1) + "; fixed ids verified: " + pinned.size()
                + " (" + fromRFiles + " from R$ files, " + handWritten.size() + " hand-written; " + undefined.size()
                + " R$ names defined by no res dir left out); R.java updated: " + updated + "; " + apk);
    }

    /**
     * A missing or absent list file gives an empty list. Entries are split on the platform path
     * separator and only .aar entries are kept, so "a.jar:b.aar" gives [b.aar].
     */
    private static List<Path> readAarList(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (file == null || !Files.isRegularFile(Paths.get(file))) {
            return out;
        }
        for (String p : Files.readString(Paths.get(file)).trim().split(Pattern.quote(File.pathSeparator))) {
            if (p.endsWith(".aar")) {
                out.add(Paths.get(p.trim()));
            }
        }
        return out;
    }

    /** artifactId-version from the file name; a group prefix where two AARs share it. */
    private static Map<Path, String> aarNames(List<Path> mainAars, List<Path> testAars) {
        List<Path> all = new ArrayList<>(mainAars);
        all.addAll(testAars);
        Map<String, Integer> count = new HashMap<>();
        for (Path aar : all) {
            count.merge(baseName(aar), 1, Integer::sum);
        }
        Map<Path, String> names = new HashMap<>();
        for (Path aar : all) {
            String base = baseName(aar);
            // Two AARs in a Maven repository at com/x/core/1.0/core-1.0.aar and
            // org/y/core/1.0/core-1.0.aar both have the base name core-1.0; each then takes the
            // last group segment as a prefix, giving x-core-1.0 and y-core-1.0.
            if (count.get(base) > 1) {
                // repository layout: <group path>/<artifactId>/<version>/<file>
                Path group = aar.getParent().getParent().getParent();
                base = group.getFileName() + "-" + base;
            }
            names.put(aar, base);
        }
        return names;
    }

    /**
     * Assumes the name ends in .aar, which readAarList ensures.
     */
    private static String baseName(Path aar) {
        String f = aar.getFileName().toString();
        return f.substring(0, f.length() - ".aar".length());
    }

    /**
     * The archive is reused when the sibling "<name>.unpacked" marker is newer than the AAR.
     * Otherwise the directory is wiped and only res/, AndroidManifest.xml and R.txt are extracted
     * from it.
     */
    private static Path unpack(Path aar, Path dir) throws IOException {
        Path marker = dir.resolveSibling(dir.getFileName() + ".unpacked");
        if (Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(aar)) > 0) {
            return dir;
        }
        deleteRecursively(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                String name = e.getName();
                if (e.isDirectory() || !(name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt"))) {
                    continue;
                }
                Path out = dir.resolve(name).normalize();
                // Entries whose normalized path would land outside dir are skipped.
                if (!out.startsWith(dir)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                byte[] data = readAll(zip.getInputStream(e));
                // Only XML files directly inside a values or values-qualifier directory are
                // rewritten.
                if (name.matches("res/values[^/]*/[^/]+\\.xml")) {
                    // aapt v1 does not know aapt2's short <id name="x"/> form
                    String xml = new String(data, StandardCharsets.UTF_8);
                    data = ID_SHORT.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>").getBytes(StandardCharsets.UTF_8);
                }
                Files.write(out, data);
            }
        }
        // The directory exists even when the AAR has none of the wanted entries. The marker is
        // written last, so an interrupted unpack is redone on the next run.
        Files.createDirectories(dir);
        Files.writeString(marker, aar.toString());
        return dir;
    }

    /**
     * Skipped whenever the marker exists in the class directory; its timestamp is not checked, so
     * only deleting the class directory forces a new extraction.
     */
    private static void extractClasses(Path aar, String name, Path classesDir) throws IOException {
        Path marker = classesDir.resolve("META-INF/aar/" + name + ".extracted");
        if (Files.exists(marker)) {
            return;
        }
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                String n = e.getName();
                // Takes classes.jar and jars directly under libs/, and extracts each one into the
                // same class directory.
                if (!e.isDirectory() && (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))) {
                    // The inner jar is copied to a temporary file because ZipFile reads from a
                    // file, not a stream.
                    Path tmp = Files.createTempFile("aar", ".jar");
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, tmp, StandardCopyOption.REPLACE_EXISTING);
                    }
                    extractJar(tmp, classesDir);
                    Files.delete(tmp);
                }
            }
        }
        Files.createDirectories(marker.getParent());
        Files.writeString(marker, aar.toString());
    }

    private static void extractJar(Path jar, Path classesDir) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                String n = e.getName();
                // META-INF content is dropped, except service registrations and Kotlin module
                // files.
                if (e.isDirectory() || (n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module"))) {
                    continue;
                }
                Path out = classesDir.resolve(n).normalize();
                if (!out.startsWith(classesDir)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Class files go through jetify; everything else is copied byte for byte,
                // overwriting files already present.
                if (n.endsWith(".class")) {
                    Files.write(out, jetify(readAll(zip.getInputStream(e))));
                    continue;
                }
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Support-library class names that served AARs still use (SmartRefreshLayout 2.x), and their AndroidX names. */
    private static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
        {"android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };

    /**
     * Rewrites the class file's constant-pool strings (class names, descriptors, signatures) from the
     * support library to AndroidX, as Android's Jetifier does; other class files come back unchanged.
     */
    static byte[] jetify(byte[] c) {
        // ISO-8859-1 maps each byte to one char, so this search over the raw bytes is exact and
        // cheap; files without the prefix are returned as the same array.
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) {
            return c;
        }
        // The extra 256 bytes of capacity leave room for names that grow, since the AndroidX names
        // are longer.
        ByteArrayOutputStream out = new ByteArrayOutputStream(c.length + 256);
        // Copies the magic number, the minor and major version, and the constant pool count, which
        // make up the first 10 bytes.
        out.write(c, 0, 10);
        // The count is a big-endian u2 at offsets 8 and 9; pool entries are numbered from 1 to
        // count-1.
        int count = ((c[8] & 0xff) << 8) | (c[9] & 0xff), p = 10;
        for (int i = 1; i < count; i++) {
            int tag = c[p] & 0xff, start = p;
            // Tag 1 is a UTF-8 constant: a u2 length, then the bytes. The replacements are ASCII,
            // so working on ISO-8859-1 chars leaves multi-byte sequences intact, and the new
            // length is written in place of the old one.
            if (tag == 1) {
                int len = ((c[p + 1] & 0xff) << 8) | (c[p + 2] & 0xff);
                String text = new String(c, p + 3, len, StandardCharsets.ISO_8859_1);
                // Order matters because replacements apply in sequence:
                // "android/support/v4/view/ViewPager" must meet its own entry before the
                // "android/support/v4/view/" prefix, or it would become
                // androidx/core/view/ViewPager.
                for (String[] m : JETIFY) {
                    text = text.replace(m[0], m[1]);
                }
                byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
                out.write(tag);
                out.write(b.length >> 8);
                out.write(b.length);
                out.write(b, 0, b.length);
                p += 3 + len;
                continue;
            }
            // Entry sizes include the tag: Long and Double are 9 bytes; Integer, Float, member
            // references, NameAndType and the dynamic entries are 5; MethodHandle is 4; Class,
            // String, MethodType, Module and Package are 3.
            p += tag == 5 || tag == 6 ? 9 : tag == 3 || tag == 4 || tag == 9 || tag == 10 || tag == 11 || tag == 12 || tag == 17 || tag == 18 ? 5
                    : tag == 15 ? 4 : 3;
            // Long and Double take two pool slots, so the index skips one.
            if (tag == 5 || tag == 6) {
                i++;
            }
            out.write(c, start, p - start);
        }
        // The rest of the class refers to the pool only by index, and the number and order of
        // entries do not change, so it is copied as is.
        out.write(c, p, c.length - p);
        return out.toByteArray();
    }

    private static void readRFiles(Path src, Map<String, Fixed> fixed, Set<String> packages) throws IOException, BuildFailure {
        if (!Files.isDirectory(src)) {
            return;
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            // Sorting gives a fixed file order, so the origin that put keeps for a duplicate is
            // the same on every run.
            files = s.filter(p -> p.getFileName().toString().matches("R\\$\\w+\\.java")).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            String fileName = f.getFileName().toString();
            // The type comes from the file name: R$drawable.java gives drawable.
            String type = fileName.substring(2, fileName.length() - ".java".length());
            // Block and line comments are removed first, so commented-out constants and package
            // lines are not read.
            String text = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
            Matcher pm = PACKAGE.matcher(text);
            if (pm.find()) {
                packages.add(pm.group(1));
            }
            Matcher m = R_CONST.matcher(text);
            while (m.find()) {
                // The origin is the path relative to the source root, for error messages.
                put(fixed, new Fixed(type, m.group(1), parseNumber(m.group(2)), src.relativize(f).toString()));
            }
        }
    }

    private static void readPublics(Path res, Map<String, Fixed> out) throws IOException, BuildFailure {
        for (Path f : valuesFiles(res)) {
            Matcher m = PUBLIC.matcher(Files.readString(f));
            while (m.find()) {
                Map<String, String> a = attributes(m.group(1));
                // Entries that lack any of type, name or id are ignored.
                if (a.containsKey("type") && a.containsKey("name") && a.containsKey("id")) {
                    put(out, new Fixed(a.get("type"), a.get("name"), parseNumber(a.get("id")), res.relativize(f).toString()));
                }
            }
        }
    }

    /**
     * Keys are "type/name" and the first entry wins. A duplicate with the same value is accepted
     * silently; a different value fails and names both origins.
     */
    private static void put(Map<String, Fixed> map, Fixed f) throws BuildFailure {
        Fixed old = map.putIfAbsent(f.type + "/" + f.name, f);
        if (old != null && old.value != f.value) {
            throw new BuildFailure(f.type + "/" + f.name + " is " + hex(f.value) + " here (" + f.origin + ") but "
                    + hex(old.value) + " elsewhere (" + old.origin + ")");
        }
    }

    /**
     * Two rules hold for all pins: no number belongs to two resources, and each type byte belongs
     * to one type. For 0x7f020001 the type byte is (v >> 16) & 0xff = 0x02, so pinning a drawable
     * and a layout both under 0x02 fails.
     */
    private static void checkNumbers(Iterable<Fixed> all) throws BuildFailure {
        Map<Integer, Fixed> byNumber = new HashMap<>();
        Map<Integer, String> typeByte = new HashMap<>();
        for (Fixed f : all) {
            Fixed other = byNumber.putIfAbsent(f.value, f);
            if (other != null) {
                throw new BuildFailure(hex(f.value) + " is given to both " + other.type + "/" + other.name + " and " + f.type + "/" + f.name);
            }
            int tb = (f.value >> 16) & 0xff;
            String t = typeByte.putIfAbsent(tb, f.type);
            if (t != null && !t.equals(f.type)) {
                throw new BuildFailure(String.format("type id 0x%02x used for both %s and %s", tb, t, f.type));
            }
        }
    }

    /** type/name of every resource that a res dir defines: file names and values entries. */
    private static Set<String> definedNames(List<Path> resDirs) throws IOException {
        Set<String> names = new HashSet<>();
        for (Path res : resDirs) {
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
                    // The type is the directory name before the first '-': drawable-hdpi gives
                    // drawable, and values-night gives values.
                    String type = dir.getFileName().toString().split("-")[0];
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path f : files.collect(Collectors.toList())) {
                            String n = f.getFileName().toString();
                            if (type.equals("values")) {
                                Matcher m = VALUE_ENTRY.matcher(Files.readString(f));
                                while (m.find()) {
                                    Map<String, String> a = attributes(m.group(2));
                                    // An <item> takes its type from its type attribute; other tags
                                    // use the tag name, with string-array and integer-array both
                                    // counted as array.
                                    String t = m.group(1).equals("item") ? a.get("type") : m.group(1).replace("string-array", "array")
                                            .replace("integer-array", "array");
                                    if (t != null && a.containsKey("name")) {
                                        names.add(t + "/" + a.get("name"));
                                    }
                                }
                            } else {
                                // Removes the last extension together with a preceding .9, so
                                // btn.9.png gives drawable/btn and main.xml gives layout/main.
                                names.add(type + "/" + n.replaceFirst("(\\.9)?\\.[^.]+$", ""));
                            }
                        }
                    }
                }
            }
        }
        return names;
    }

    /**
     * public.xml gives aapt each pinned number, and ids.xml declares every pinned id, so an id
     * with no other definition still exists.
     */
    private static void writeFixedRes(Path values, List<Fixed> pinned) throws IOException {
        Files.createDirectories(values);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Fixed f : pinned) {
            pub.append("  <public type=\"").append(f.type).append("\" name=\"").append(f.name).append("\" id=\"")
                    .append(hex(f.value)).append("\"/>\n");
            if (f.type.equals("id")) {
                ids.append("  <item type=\"id\" name=\"").append(f.name).append("\"/>\n");
            }
        }
        writeIfChanged(values.resolve("public.xml"), pub.append("</resources>\n").toString());
        writeIfChanged(values.resolve("ids.xml"), ids.append("</resources>\n").toString());
    }

    private static void runAapt(List<String> cmd) throws IOException, InterruptedException, BuildFailure {
        Process p;
        try {
            // stderr is merged into stdout, so one read collects all the output.
            p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        } catch (IOException e) {
            throw new BuildFailure("cannot start " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res");
        }
        // The output is read fully before waitFor, so aapt cannot block on a full pipe.
        String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (!out.isBlank()) {
            System.out.print(out);
        }
        if (rc != 0) {
            throw new BuildFailure("aapt exited with " + rc);
        }
    }

    /** Copies the files of from into to where they differ and deletes the ones that from no longer has. */
    private static int syncTree(Path from, Path to) throws IOException {
        // wanted holds the target path of every file copied or confirmed; empty directories are
        // left in place.
        Set<Path> wanted = new HashSet<>();
        int updated = 0;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = from.relativize(f);
                Path target = to.resolve(rel.toString());
                wanted.add(target);
                if (!Files.exists(target) || !Arrays.equals(Files.readAllBytes(f), Files.readAllBytes(target))) {
                    Files.createDirectories(target.getParent());
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                    updated++;
                }
            }
        }
        // On the first run the target tree does not exist yet.
        if (Files.isDirectory(to)) {
            try (Stream<Path> s = Files.walk(to)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(f)) {
                        Files.delete(f);
                    }
                }
            }
        }
        return updated;
    }

    /**
     * R.txt lines look like "int drawable icon 0x7f020000" and give the key drawable/icon. Lines
     * with int[] or a brace-list value do not have exactly four fields starting with int, so they
     * are skipped.
     */
    private static Map<String, Integer> readSymbols(Path rtxt) throws IOException {
        Map<String, Integer> out = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 4 && parts[0].equals("int")) {
                out.put(parts[1] + "/" + parts[2], parseNumber(parts[3]));
            }
        }
        return out;
    }

    private static List<Path> valuesFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                    .sorted().collect(Collectors.toList());
        }
    }

    /**
     * Only double-quoted attributes are read; a repeated name keeps its last value.
     */
    private static Map<String, String> attributes(String text) {
        Map<String, String> a = new LinkedHashMap<>();
        Matcher m = ATTR.matcher(text);
        while (m.find()) {
            a.put(m.group(1), m.group(2));
        }
        return a;
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * An identical file is left untouched, timestamp included, so aapt sees no change in
     * fixed-res.
     */
    private static void writeIfChanged(Path file, String text) throws IOException {
        if (!Files.exists(file) || !Files.readString(file).equals(text)) {
            Files.writeString(file, text);
        }
    }

    /**
     * Hex is parsed as a long and cast, so values above 0x7fffffff wrap: 0x80000000 gives
     * -2147483648. Decimal uses Integer.parseInt and accepts a leading minus.
     */
    private static int parseNumber(String s) {
        return s.startsWith("0x") || s.startsWith("0X") ? (int) Long.parseLong(s.substring(2), 16) : Integer.parseInt(s);
    }

    private static String hex(int v) {
        // Always eight zero-padded digits, for example 0x7f020001; a negative value prints as its
        // two's-complement bits.
        return String.format("0x%08x", v);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // The stream is closed whether or not reading succeeds.
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void deleteRecursively(Path p) throws IOException {
        // A missing path is a no-op.
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            // Deepest paths come first, so each directory is already empty when it is deleted.
            for (Path f : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }
}
