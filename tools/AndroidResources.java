/*
 * Drives a single resource build from main: a matching input hash ends it early; otherwise
 * LibraryRes unpacks and mends the AARs' res, one aapt package run covers every res dir, swapTypes
 * edits the type numbers inside the written package, patch rewrites the main R.java, keepOnly
 * trims one copy per further package, and javac compiles every R.java before the stamp is written.
 * LibraryRes holds state that main reads after unpack: the public framework names, the macros,
 * each AAR's R.txt symbols and the styleable attrs it dropped. The binary walkers change only
 * fixed-width fields in place, so no chunk size or offset needs recomputing.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Usage: java AndroidResources.java MANIFEST RES_DIR FRAMEWORK_APK R_PACKAGES GEN_DIR AP_FILE AAR_DIR WORK_DIR CLASSES_DIR [THIS_FILE]
 * Runs Debian's aapt (aapt 1) over the app's resources and the res of every AAR in AAR_DIR: writes
 * R.java for the manifest's package, for each package of R_PACKAGES (colon-separated) and for each
 * AAR's package into GEN_DIR, and the compiled resources (resources.arsc, compiled XML) into
 * AP_FILE. Ids are pinned by RES_DIR/values/public.xml; the app's res wins over the AARs'.
 * aapt 1 links against Debian's framework-res (API 29) and predates some of what AARs hold, so
 * their res is unpacked into WORK_DIR and mended first (see LibraryRes).
 * The R classes are compiled here into CLASSES_DIR (on every class path), so that Kotlin and javac
 * read them as classes rather than parse some twenty full copies on each build; all of it is
 * skipped while the inputs are unchanged (GEN_DIR/inputs.sha256).
 * aapt 1 knows no navigation directory: graphs live in res/xml and R gets a navigation class
 * that names the same ids.
 * aapt 1 insists that attr be the first type (0x7f01), while the code's id classes hold attrs at
 * 0x7f04 and anims at 0x7f01: public.xml pins attrs at 0x7f01 and anims at 0x7f04 with the entry
 * numbers the code holds, and the two type numbers are then swapped in the compiled resources and
 * in R (see swapTypes), so that every id comes out as the code holds it.
 */
public class AndroidResources {
    public static void main(String[] a) throws Exception {
        Path manifest = Paths.get(a[0]), res = Paths.get(a[1]), gen = Paths.get(a[4]), ap = Paths.get(a[5]);
        String framework = a[2];
        Set<String> packages = new LinkedHashSet<>();
        // Blank pieces are skipped, so an empty R_PACKAGES or a trailing colon adds nothing; the
        // LinkedHashSet drops repeats and keeps the given order.
        for (String p : a[3].split(":")) if (!p.isBlank()) packages.add(p);
        Path classes = Paths.get(a[8]), stamp = gen.resolve("inputs.sha256");
        String inputs = inputsHash(a);
        // The early return needs all three: a matching hash, the AP file and the app's compiled R
        // class, because CLASSES_DIR is not among the hashed inputs and can be cleaned on its own.
        if (Files.exists(stamp) && Files.readString(stamp).equals(inputs) && Files.exists(ap)
                && Files.exists(classes.resolve("com/dradalia/talsaro/R.class"))) {
            System.out.println("[res] unchanged: " + ap);
            return;
        }
        // The stamp lives inside GEN_DIR, so wiping it here means a run that fails part way leaves
        // no stamp and the next run starts over.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(ap.toAbsolutePath().getParent());
        // -m has aapt write R.java under package folders; with several -S dirs the first one given
        // (the app's res) takes precedence, and --auto-add-overlay lets the later AAR dirs add
        // resources that the app's res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-S", res.toString(), "-I", framework));
        // Built even without AARs, since its constructor runs aapt dump once over the framework to
        // learn the public names that the mending needs.
        LibraryRes libs = new LibraryRes(framework, Paths.get(a[7]));
        if (a.length > 6) {
            // unpack returns the AARs in sorted file-name order, which becomes the -S order and so
            // decides which AAR wins where two define the same resource.
            for (Map.Entry<Path, String> lib : libs.unpack(Paths.get(a[6])).entrySet()) {
                cmd.add("-S");
                cmd.add(lib.getKey().toString());
                // an AAR whose R.txt lists nothing has code that names no R of its own
                if (libs.symbols.containsKey(lib.getValue())) packages.add(lib.getValue());
            }
        }
        // aapt writes the manifest package's R; each other package gets a copy (--extra-packages would
        // have aapt write every copy with all its comments, far slower)
        cmd.addAll(List.of("-J", gen.toString(), "-F", ap.toString()));
        // the app's assets (beside res) go into the same package, where AssetManager reads them
        Path assets = res.resolveSibling("assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // inheritIO sends aapt's errors to this console; a nonzero exit stops the build before any
        // R is patched or compiled.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        Set<String> graphs = new TreeSet<>();
        Path nav = res.resolve("xml");
        if (Files.isDirectory(nav)) {
            try (Stream<Path> s = Files.list(nav)) {
                s.forEach(f -> {
                    try {
                        // A graph is any file directly under res/xml whose text holds
                        // "<navigation"; its base name (nav_main for nav_main.xml) is the field
                        // name that aapt gave it in R.xml.
                        if (Files.readString(f).contains("<navigation")) graphs.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
                    } catch (IOException e) { throw new UncheckedIOException(e); }
                });
            }
        }
        Matcher mp = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!mp.find()) throw new IllegalStateException("no package in " + manifest);
        String main = mp.group(1);
        Path mainR = gen.resolve(main.replace('.', '/')).resolve("R.java");
        // swapTypes edits the package aapt just wrote, and patch then makes the same swap in R's
        // text, so the resources and R agree.
        swapTypes(ap);
        String r = patch(Files.readString(mainR, StandardCharsets.UTF_8), graphs, libs.droppedStyleableAttrs);
        Files.writeString(mainR, r, StandardCharsets.UTF_8);
        // Removed so that the loop below cannot overwrite the full main R with a trimmed copy.
        packages.remove(main);
        for (String pkg : packages) {
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            // Only the package line changes, so each copy holds the same swapped ids and
            // navigation class; a package with no R.txt symbols makes get return null and keeps
            // the whole R.
            String copy = r.replaceFirst("package " + Pattern.quote(main) + ";", "package " + pkg + ";");
            Files.writeString(f, keepOnly(copy, libs.symbols.get(pkg)), StandardCharsets.UTF_8);
        }
        // The system compiler runs inside this JVM with annotation processing off, and the classes
        // land in CLASSES_DIR, where the early-return check looks for the app's R.
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-proc:none", "-encoding", "UTF-8", "-d", classes.toString()));
        try (Stream<Path> s = Files.walk(gen)) { s.filter(f -> f.toString().endsWith("R.java")).forEach(f -> javac.add(f.toString())); }
        if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0)
            throw new IllegalStateException("javac failed on the R classes");
        // Written last, so a stamp exists only after a run that reached this point.
        Files.writeString(stamp, inputs);
        System.out.println("[res] R for " + (packages.size() + 1) + " package(s) -> " + gen + ", " + classes + "; " + ap);
    }

    /** Names, sizes and times of every input file, and the arguments. */
    static String inputsHash(String[] a) throws Exception {
        // The arguments come first, so a changed path or package list alone also changes the hash.
        StringBuilder b = new StringBuilder(String.join("\n", a));
        // Roots are the manifest, res, framework, AAR dir, this file and assets; a missing root is
        // skipped.
        List<Path> roots = new ArrayList<>(List.of(Paths.get(a[0]), Paths.get(a[1]), Paths.get(a[2])));
        if (a.length > 6) roots.add(Paths.get(a[6]));
        if (a.length > 9) roots.add(Paths.get(a[9]));
        roots.add(Paths.get(a[1]).resolveSibling("assets"));
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                // Files are sorted so the walk order cannot change the hash; size and modification
                // time stand for the content, so merely touching a file forces a rebuild.
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    b.append('\n').append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis());
            }
        }
        byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest(b.toString().getBytes(StandardCharsets.UTF_8));
        // %064x pads the unsigned digest to 64 hex digits, so a digest with leading zero bytes
        // gives a string as long as any other.
        return String.format("%064x", new java.math.BigInteger(1, h));
    }

    /**
     * The two app type numbers to exchange: attrs as aapt 1 places them and anims as public.xml
     * pins them.
     */
    static final int TYPE_A = 0x01, TYPE_B = 0x04;

    /**
     * Only app ids (top byte 0x7f) change, and only their type byte: 0x7f010005 becomes 0x7f040005
     * and back, while 0x7f020003 and the framework's 0x01010000 come out unchanged; applying it
     * twice gives the input back.
     */
    static int swap(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        if (t == TYPE_A) return (id & 0xff00ffff) | (TYPE_B << 16);
        if (t == TYPE_B) return (id & 0xff00ffff) | (TYPE_A << 16);
        return id;
    }

    /** Swaps the type numbers 0x01 and 0x04 of the app's package in resources.arsc and in every compiled XML file. */
    static void swapTypes(Path ap) throws IOException {
        // The new zip is built beside the old one and moved over it only after every entry is
        // written, so an exception leaves aapt's file whole.
        Path tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(ap.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                byte[] b;
                try (InputStream is = in.getInputStream(e)) { b = is.readAllBytes(); }
                java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) arsc(bb);
                else if (e.getName().endsWith(".xml") && b.length >= 8 && bb.getShort(0) == 0x0003) xml(bb);
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs size, compressed size and CRC before a STORED entry is
                // written, so they are taken from the edited bytes; deflated entries are
                // recompressed and need none.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(b);
                    o.setSize(b.length);
                    o.setCompressedSize(b.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(b);
                out.closeEntry();
            }
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * In a typed value the data type byte sits 3 bytes in and the 32-bit data 4 bytes in; only
     * references and attribute references, plain or dynamic, hold ids, so an integer or colour
     * that happens to look like an app id is left alone.
     */
    static void value(java.nio.ByteBuffer b, int at) {
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, swap(b.getInt(at + 4)));
    }

    /**
     * Walks the top-level chunks after the table header, each size bytes long, and hands only
     * package chunks (0x0200) whose id is 0x7f to pkg.
     */
    static void arsc(java.nio.ByteBuffer b) {
        int at = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (at < end) {
            int type = b.getShort(at) & 0xffff, size = b.getInt(at + 4);
            if (type == 0x0200 && b.getInt(at + 8) == 0x7f) pkg(b, at);
            at += size;
        }
    }

    static void pkg(java.nio.ByteBuffer b, int start) {
        int header = b.getShort(start + 2) & 0xffff, end = start + b.getInt(start + 4);
        // The package header is the 8-byte chunk header, the 4-byte id and a 256-byte name, so the
        // type-strings offset follows at 8 + 4 + 256.
        int typeStrings = start + b.getInt(start + 8 + 4 + 256);
        // type names: entry i names type i+1
        int count = b.getInt(typeStrings + 8), offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // Exchanging the first and fourth string offsets makes the names of types 1 and 4 follow
        // their chunks, whose ids change below; with fewer than four type names nothing is
        // exchanged.
        if (count >= Math.max(TYPE_A, TYPE_B)) {
            int x = b.getInt(offsets + 4 * (TYPE_A - 1));
            b.putInt(offsets + 4 * (TYPE_A - 1), b.getInt(offsets + 4 * (TYPE_B - 1)));
            b.putInt(offsets + 4 * (TYPE_B - 1), x);
        }
        for (int at = start + header; at < end; ) {
            int type = b.getShort(at) & 0xffff, hs = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
            // Type-spec (0x0202) and type (0x0201) chunks both carry their type id in the byte 8
            // in; changing that byte moves the whole type to the other number.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(at + 8) & 0xff;
                if (id == TYPE_A) b.put(at + 8, (byte) TYPE_B);
                else if (id == TYPE_B) b.put(at + 8, (byte) TYPE_A);
            }
            if (type == 0x0201) {
                // The entry count sits at 12 and the entries' start at 16; the offset array
                // follows the header, and -1 marks an entry absent in this configuration.
                int n = b.getInt(at + 12), entries = at + b.getInt(at + 16);
                for (int i = 0; i < n; i++) {
                    int off = b.getInt(at + hs + 4 * i);
                    if (off == -1) continue;
                    int e = entries + off, es = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                    // A map entry, as for a style, holds its parent id at 8 and a map count at 12,
                    // then maps of 12 bytes: the 4-byte attr id that keys the item and its value;
                    // parent, keys and values all get the swap, since style items are keyed by
                    // attr ids.
                    if ((flags & 0x0001) != 0) {
                        b.putInt(e + 8, swap(b.getInt(e + 8)));
                        int maps = b.getInt(e + 12);
                        for (int m = 0, p = e + es; m < maps; m++, p += 12) {
                            b.putInt(p, swap(b.getInt(p)));
                            value(b, p + 4);
                        }
                    } else {
                        // A simple entry's value follows its header directly.
                        value(b, e + es);
                    }
                }
            }
            at += size;
        }
    }

    /**
     * The resource map chunk (0x0180) is an array of attr ids, one per attribute name, and must be
     * swapped to match the moved attrs; start-element chunks (0x0102) carry attribute values, and
     * CDATA chunks (0x0104) one value after a 4-byte string index.
     */
    static void xml(java.nio.ByteBuffer b) {
        int end = b.getInt(4);
        for (int at = b.getShort(2) & 0xffff; at < end; ) {
            int type = b.getShort(at) & 0xffff, hs = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
            if (type == 0x0180) {
                for (int p = at + hs; p < at + size; p += 4) b.putInt(p, swap(b.getInt(p)));
            } else if (type == 0x0102) {
                // The element extension holds the attributes' start, size and count at 8, 10 and
                // 12; each attribute's value begins 12 bytes in, after namespace, name and raw
                // string.
                int ext = at + hs, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int n = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < n; i++) value(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                value(b, at + hs + 4);
            }
            at += size;
        }
    }

    /** An AAR's R keeps only what its R.txt names (null: all). */
    static String keepOnly(String s, Set<String> keep) {
        // A field stays when its class and name, joined as "type name" (such as "string
        // app_name"), are in keep.
        if (keep != null) {
            StringBuilder b = new StringBuilder();
            String type = null;
            boolean skipping = false;
            Pattern cls = Pattern.compile("^\\s*public static final class (\\w+) \\{"), field = Pattern.compile("^\\s*public static final int(\\[\\])? (\\w+)\\s*=");
            for (String line : s.split("\n", -1)) {
                // A dropped int[] field spread over several lines is skipped through its closing
                // "};"; class lines are always kept, so a class can be left empty.
                if (skipping) { if (line.contains("};")) skipping = false; continue; }
                Matcher c = cls.matcher(line), f = field.matcher(line);
                if (c.find()) type = c.group(1);
                else if (f.find() && !keep.contains(type + " " + f.group(2))) { skipping = f.group(1) != null && !line.contains("};"); continue; }
                b.append(line).append('\n');
            }
            s = b.toString();
        }
        return s;
    }

    /** Swaps the type numbers in R.java, drops its comments and adds R.navigation: the ids of the graphs that aapt placed under R.xml. */
    static String patch(String s, Set<String> graphs, Set<String> dropped) {
        // Block comments go first and the blank lines they leave after, so the regexes below meet
        // only declarations.
        s = s.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\\n\\s*(?=\\n)", "");
        // styleable attrs android:X that the mending dropped: S_android_X names the index of S_X
        for (String d : dropped) {
            String st = d.substring(0, d.indexOf(' ')), x = d.substring(d.indexOf(' ') + 1);
            Matcher m = Pattern.compile("\\n(\\s*)public static final int " + st + "_" + x + "\\s*=\\s*(\\d+);").matcher(s);
            // For dropped "Foo textColor", a line "public static final int Foo_textColor = 3;"
            // gets "public static final int Foo_android_textColor = 3;" inserted after it with the
            // same indent; nothing is added when no Foo_textColor exists or an android alias is
            // already there under either spacing, as when only a duplicate was dropped.
            if (m.find() && !s.contains(" " + st + "_android_" + x + " ") && !s.contains(" " + st + "_android_" + x + "="))
                s = s.substring(0, m.end()) + "\n" + m.group(1) + "public static final int " + st + "_android_" + x + " = " + m.group(2) + ";" + s.substring(m.end());
        }
        // Only app ids of types 01 and 04 in 8-digit form match, and %08x writes each back in the
        // same width and lower case.
        Matcher id = Pattern.compile("0x7f0[14]([0-9a-f]{4})").matcher(s);
        StringBuilder sw = new StringBuilder();
        while (id.find()) id.appendReplacement(sw, String.format("0x%08x", swap(Integer.parseUnsignedInt(id.group().substring(2), 16))));
        id.appendTail(sw);
        s = sw.toString();
        // The xml class is taken to end at the first line that is a four-space-indented closing
        // brace, the indent of R's nested classes.
        Matcher xml = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(s);
        if (graphs.isEmpty() || !xml.find()) return s;
        StringBuilder b = new StringBuilder("    public static final class navigation {\n");
        Matcher f = Pattern.compile("public static final int (\\w+)=(0x[0-9a-f]+);").matcher(xml.group(1));
        while (f.find()) if (graphs.contains(f.group(1))) b.append("        public static final int ").append(f.group(1)).append('=').append(f.group(2)).append(";\n");
        b.append("    }\n");
        // The navigation class goes before R's last closing brace, so it becomes one more nested
        // class; its fields reuse the xml ids, so R.navigation.x and R.xml.x name the same
        // resource.
        int end = s.lastIndexOf('}');
        return s.substring(0, end) + b + s.substring(end);
    }

    static List<Path> subdirs(Path d) throws IOException {
        // Sorted so the macro and mend passes visit folders in a fixed order.
        try (Stream<Path> s = Files.list(d)) { return s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their parent, so each directory is empty when
            // deleted; a missing path is no error.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

/**
 * Unpacks the res of each AAR and mends what Debian's aapt 1 (against API-29 framework-res) rejects:
 * {@code <id>} tags, {@code <macro>}s (inlined), attrs listed twice in a declare-styleable, format on
 * android: attrs in a styleable, percent dimens, {@code @id/} before its {@code @+id/}, -vNN
 * directories above 29, and android: attributes, references and parents that API 29 holds as
 * non-public or lacks. What it drops is lost (v31+ resources, android:lStar in colour lists).
 */
class LibraryRes {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * The API level of the framework linked against; -vNN folders above it are deleted whole.
     */
    static final int MAX_API = 29;
    static final Pattern REF = Pattern.compile("^[@?]\\+?android:(?:([a-z-]+)/)?(.+)$");
    /**
     * Public framework names as "type/name", such as "attr/theme", filled once by the constructor.
     */
    final Set<String> pub = new HashSet<>();
    /**
     * Filled from every AAR before any is mended, so one AAR can use another's macro.
     */
    final Map<String, String> macros = new HashMap<>();
    /** For each AAR's package, "type name" of each entry its R.txt lists. */
    final Map<String, Set<String>> symbols = new HashMap<>();
    /** "Styleable attr" for each android:attr dropped from a declare-styleable. */
    final Set<String> droppedStyleableAttrs = new TreeSet<>();
    final Path work;
    final javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();

    LibraryRes(String framework, Path work) throws IOException, InterruptedException {
        this.work = work;
        // Namespace awareness makes getNamespaceURI and getLocalName work, which mendXml needs to
        // tell android: attributes apart.
        dbf.setNamespaceAware(true);
        // public framework resources: "spec resource 0x01010000 android:attr/theme: flags=0x40000000"
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        // Only specs whose flags begin with 4, as in the sample above, are kept; non-public names
        // never reach pub.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:([\\w-]+/[^:]+): flags=0x4");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) pub.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /** Unpacks and mends each AAR's res; returns res dir -> the AAR's package, for AARs that hold res. */
    Map<Path, String> unpack(Path aarDir) throws Exception {
        Map<Path, String> out = new LinkedHashMap<>();
        // The work dir is wiped each run, so earlier mends never pile up and Files.copy meets no
        // file already in place.
        AndroidResources.deleteTree(work);
        if (!Files.isDirectory(aarDir)) return out;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            // Each AAR gets a folder named after its file without .aar; res/ entries keep their
            // paths beneath it, so its res dir is dir/res.
            Path dir = work.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            String pkg = null;
            boolean any = false;
            Set<String> syms = new HashSet<>();
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    if (e.isDirectory()) continue;
                    if (e.getName().equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (e.getName().equals("R.txt")) {
                        for (String l : new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                            // R.txt lines read "int string app_name" followed by the id, so words
                            // 1 and 2 give "string app_name"; an array line gives "styleable
                            // Name".
                            String[] w = l.trim().split(" ");
                            if (w.length >= 3) syms.add(w[1] + " " + w[2]);
                        }
                    } else if (e.getName().startsWith("res/")) {
                        Path f = dir.resolve(e.getName());
                        Files.createDirectories(f.getParent());
                        try (InputStream is = z.getInputStream(e)) { Files.copy(is, f); }
                        any = true;
                    }
                }
            }
            // An AAR without res or without a package in its manifest gives no -S dir and no
            // symbols.
            if (any && pkg != null) {
                out.put(dir.resolve("res"), pkg);
                if (!syms.isEmpty()) symbols.computeIfAbsent(pkg, k -> new HashSet<>()).addAll(syms);
            }
        }
        // All macros are gathered and removed before any file is mended, since mending expands
        // them.
        for (Path res : out.keySet()) collectMacros(res);
        for (Path res : out.keySet()) mend(res);
        return out;
    }

    boolean refOk(String v) {
        if (v == null) return true;
        Matcher m = REF.matcher(v.trim());
        if (!m.matches()) return true;
        // Non-android values, app references and null pass; "?android:attr/colorAccent" passes
        // only if pub holds "attr/colorAccent".
        return pub.contains((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
    }

    boolean attrOk(String name) {
        // Names without the android: prefix always pass; "android:lStar" passes only if pub holds
        // "attr/lStar".
        return name == null || !name.startsWith("android:") || pub.contains("attr/" + name.substring(8));
    }

    String expand(String v) {
        // With a mapped to "@macro/b" and b to "@color/x", "@macro/a" gives "@color/x"; an unknown
        // macro or plain value ends the chain as it stands, and the 10-step cap ends a macro that
        // names itself.
        for (int i = 0; i < 10 && v != null; i++) {
            Matcher m = Pattern.compile("^@macro/(.+)$").matcher(v.trim());
            if (!m.matches() || !macros.containsKey(m.group(1))) return v;
            v = macros.get(m.group(1));
        }
        return v;
    }

    static int apiLevel(String dir) {
        // "values-v31" gives 31, "drawable-night-v29" 29, and "values-land" 0.
        Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(dir);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    static List<org.w3c.dom.Element> children(org.w3c.dom.Element e) {
        // The element children are copied into a list, so callers can remove or rename nodes while
        // looping without upsetting the walk; text and comment nodes are left out.
        List<org.w3c.dom.Element> l = new ArrayList<>();
        for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof org.w3c.dom.Element) l.add((org.w3c.dom.Element) n);
        return l;
    }

    org.w3c.dom.Document parse(Path f) {
        // An unparseable file gives null and goes to aapt as it is.
        try { return dbf.newDocumentBuilder().parse(f.toFile()); } catch (Exception e) { return null; }
    }

    static void write(org.w3c.dom.Document d, Path f) throws Exception {
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "utf-8");
        t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(f.toFile()));
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        // Only .xml files directly in the folder; images and other files are never opened.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
    }

    void collectMacros(Path res) throws Exception {
        for (Path sub : AndroidResources.subdirs(res)) {
            if (!sub.getFileName().toString().startsWith("values")) continue;
            for (Path f : xmlFiles(sub)) {
                org.w3c.dom.Document d = parse(f);
                if (d == null) continue;
                boolean ch = false;
                for (org.w3c.dom.Element el : children(d.getDocumentElement())) {
                    if (el.getTagName().equals("macro")) {
                        // aapt 1 does not know the tag, so each macro is recorded with its trimmed
                        // text and removed; a later macro of the same name replaces the earlier.
                        macros.put(el.getAttribute("name"), el.getTextContent().trim());
                        d.getDocumentElement().removeChild(el);
                        ch = true;
                    }
                }
                if (ch) write(d, f);
            }
        }
    }

    void mend(Path res) throws Exception {
        for (Path sub : AndroidResources.subdirs(res)) {
            // A folder such as values-v31 is removed with all it holds; a file is rewritten only
            // when a mend changed it.
            if (apiLevel(sub.getFileName().toString()) > MAX_API) { AndroidResources.deleteTree(sub); continue; }
            boolean values = sub.getFileName().toString().startsWith("values");
            for (Path f : xmlFiles(sub)) {
                org.w3c.dom.Document d = parse(f);
                if (d != null && (values ? mendValues(d) : mendXml(d.getDocumentElement()))) write(d, f);
            }
        }
    }

    boolean mendValues(org.w3c.dom.Document d) {
        org.w3c.dom.Element root = d.getDocumentElement();
        boolean ch = false;
        for (org.w3c.dom.Element el : children(root)) {
            String tag = el.getTagName();
            if (tag.equals("id")) {
                // <id name="x"/> becomes <item type="id" name="x"/>, and tag is updated so the
                // checks below treat it as an item.
                el = (org.w3c.dom.Element) d.renameNode(el, null, "item");
                el.setAttribute("type", "id");
                tag = "item";
                ch = true;
            }
            // A dimen like 50% becomes a fraction item.
            if (tag.equals("dimen") && el.getTextContent().trim().endsWith("%")) {
                el = (org.w3c.dom.Element) d.renameNode(el, null, "item");
                el.setAttribute("type", "dimen");
                el.setAttribute("format", "fraction");
                tag = "item";
                ch = true;
            }
            if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (org.w3c.dom.Element at : children(el)) {
                    String n = at.getAttribute("name");
                    if (n.isEmpty()) continue;
                    // Format is dropped only when the attr has no enum or flag children.
                    if (n.startsWith("android:") && at.hasAttribute("format") && children(at).isEmpty()) {
                        at.removeAttribute("format");
                        ch = true;
                    }
                    // The second and later copies of a name go, and android attrs that pub lacks;
                    // seen gets the name either way, so a third copy goes too.
                    if (seen.contains(n) || !attrOk(n)) {
                        el.removeChild(at);
                        ch = true;
                        // Recorded as "Styleable attr", such as "Foo textColor", for patch to add
                        // the android alias of the index.
                        if (n.startsWith("android:")) droppedStyleableAttrs.add(el.getAttribute("name") + " " + n.substring(8));
                    }
                    seen.add(n);
                }
            }
            if (tag.equals("style")) {
                for (org.w3c.dom.Element it : children(el)) {
                    String text = it.getTextContent(), x = expand(text);
                    // Expanded first, so refOk sees the final value.
                    if (!Objects.equals(x, text)) { it.setTextContent(x); ch = true; }
                    if (!attrOk(it.getAttribute("name")) || !refOk(x)) { el.removeChild(it); ch = true; }
                }
                // A style whose android parent is not public is dropped whole; an app parent such
                // as Theme.AppCompat never fails refOk.
                if (el.hasAttribute("parent") && !refOk(el.getAttribute("parent"))) { root.removeChild(el); ch = true; }
            } else if (tag.equals("attr") && el.getAttribute("name").startsWith("android:") && !attrOk(el.getAttribute("name"))) {
                root.removeChild(el);
                ch = true;
            } else if (children(el).isEmpty() && !el.getTextContent().isEmpty()) {
                String text = el.getTextContent(), x = expand(text);
                if (!Objects.equals(x, text)) { el.setTextContent(x); ch = true; }
                if (!refOk(x)) { root.removeChild(el); ch = true; }
            }
        }
        return ch;
    }

    boolean mendXml(org.w3c.dom.Element el) {
        boolean ch = false;
        for (org.w3c.dom.Node n = el.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof org.w3c.dom.Text) {
                String v = n.getNodeValue(), x = expand(v);
                if (!Objects.equals(v, x)) { n.setNodeValue(x); ch = true; }
            }
        }
        org.w3c.dom.NamedNodeMap attrs = el.getAttributes();
        // Walked from the end because removing an attribute shifts the later indexes of the live
        // map.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            org.w3c.dom.Attr at = (org.w3c.dom.Attr) attrs.item(i);
            // Namespace declarations are not resource attributes and stay as they are.
            if ("http://www.w3.org/2000/xmlns/".equals(at.getNamespaceURI())) continue;
            String v = at.getValue(), local = at.getLocalName() == null ? at.getName() : at.getLocalName();
            String x = expand(v);
            // A use such as @id/x becomes @+id/x so aapt 1 creates the id wherever it first
            // appears; a namespaced id attribute keeps its form.
            if (x.startsWith("@id/") && !(local.equals("id") && at.getNamespaceURI() != null)) x = "@+id/" + x.substring(4);
            if (!x.equals(v)) { at.setValue(x); ch = true; }
            // An android: attribute stays only if pub names it and its value passes refOk; other
            // attributes only need the value to pass.
            if (ANDROID.equals(at.getNamespaceURI()) ? (!pub.contains("attr/" + local) || !refOk(x)) : !refOk(x)) {
                el.removeAttributeNode(at);
                ch = true;
            }
        }
        // Children are mended depth first, and any change below marks the file for rewriting.
        for (org.w3c.dom.Element c : children(el)) ch |= mendXml(c);
        return ch;
    }
}
