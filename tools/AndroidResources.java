import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Usage: java AndroidResources.java MANIFEST RES_DIR FRAMEWORK_APK R_PACKAGES GEN_DIR AP_FILE
 * Runs Debian's aapt (aapt 1) over the app's resources: writes R.java for the manifest's package
 * and for each package of R_PACKAGES (colon-separated) into GEN_DIR, and the compiled resources
 * (resources.arsc, compiled XML) into AP_FILE. Ids are pinned by RES_DIR/values/public.xml.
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
        String framework = a[2], packages = a[3];
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(ap.toAbsolutePath().getParent());
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-S", res.toString(), "-I", framework));
        if (!packages.isBlank()) { cmd.add("--extra-packages"); cmd.add(packages); }
        cmd.addAll(List.of("-J", gen.toString(), "-F", ap.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        Set<String> graphs = new TreeSet<>();
        Path nav = res.resolve("xml");
        if (Files.isDirectory(nav)) {
            try (Stream<Path> s = Files.list(nav)) {
                s.forEach(f -> {
                    try {
                        if (Files.readString(f).contains("<navigation")) graphs.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
                    } catch (IOException e) { throw new UncheckedIOException(e); }
                });
            }
        }
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        swapTypes(ap);
        for (Path r : rs) patch(r, graphs);
        System.out.println("[res] R for " + rs.size() + " package(s) -> " + gen + ", " + ap);
    }

    static final int TYPE_A = 0x01, TYPE_B = 0x04;

    static int swap(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >>> 16) & 0xff;
        if (t == TYPE_A) return (id & 0xff00ffff) | (TYPE_B << 16);
        if (t == TYPE_B) return (id & 0xff00ffff) | (TYPE_A << 16);
        return id;
    }

    /** Swaps the type numbers 0x01 and 0x04 of the app's package in resources.arsc and in every compiled XML file. */
    static void swapTypes(Path ap) throws IOException {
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

    static void value(java.nio.ByteBuffer b, int at) {
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, swap(b.getInt(at + 4)));
    }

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
        int typeStrings = start + b.getInt(start + 8 + 4 + 256);
        // type names: entry i names type i+1
        int count = b.getInt(typeStrings + 8), offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        if (count >= Math.max(TYPE_A, TYPE_B)) {
            int x = b.getInt(offsets + 4 * (TYPE_A - 1));
            b.putInt(offsets + 4 * (TYPE_A - 1), b.getInt(offsets + 4 * (TYPE_B - 1)));
            b.putInt(offsets + 4 * (TYPE_B - 1), x);
        }
        for (int at = start + header; at < end; ) {
            int type = b.getShort(at) & 0xffff, hs = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(at + 8) & 0xff;
                if (id == TYPE_A) b.put(at + 8, (byte) TYPE_B);
                else if (id == TYPE_B) b.put(at + 8, (byte) TYPE_A);
            }
            if (type == 0x0201) {
                int n = b.getInt(at + 12), entries = at + b.getInt(at + 16);
                for (int i = 0; i < n; i++) {
                    int off = b.getInt(at + hs + 4 * i);
                    if (off == -1) continue;
                    int e = entries + off, es = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                    if ((flags & 0x0001) != 0) {
                        b.putInt(e + 8, swap(b.getInt(e + 8)));
                        int maps = b.getInt(e + 12);
                        for (int m = 0, p = e + es; m < maps; m++, p += 12) {
                            b.putInt(p, swap(b.getInt(p)));
                            value(b, p + 4);
                        }
                    } else {
                        value(b, e + es);
                    }
                }
            }
            at += size;
        }
    }

    static void xml(java.nio.ByteBuffer b) {
        int end = b.getInt(4);
        for (int at = b.getShort(2) & 0xffff; at < end; ) {
            int type = b.getShort(at) & 0xffff, hs = b.getShort(at + 2) & 0xffff, size = b.getInt(at + 4);
            if (type == 0x0180) {
                for (int p = at + hs; p < at + size; p += 4) b.putInt(p, swap(b.getInt(p)));
            } else if (type == 0x0102) {
                int ext = at + hs, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff;
                int n = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < n; i++) value(b, ext + attrStart + i * attrSize + 12);
            } else if (type == 0x0104) {
                value(b, at + hs + 4);
            }
            at += size;
        }
    }

    /** Swaps the type numbers in R.java and adds R.navigation: the ids of the graphs that aapt placed under R.xml. */
    static void patch(Path r, Set<String> graphs) throws IOException {
        String s = Files.readString(r, StandardCharsets.UTF_8);
        Matcher id = Pattern.compile("0x7f0[14]([0-9a-f]{4})").matcher(s);
        StringBuilder sw = new StringBuilder();
        while (id.find()) id.appendReplacement(sw, String.format("0x%08x", swap(Integer.parseUnsignedInt(id.group().substring(2), 16))));
        id.appendTail(sw);
        s = sw.toString();
        Files.writeString(r, s, StandardCharsets.UTF_8);
        Matcher xml = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(s);
        if (graphs.isEmpty() || !xml.find()) return;
        StringBuilder b = new StringBuilder("    public static final class navigation {\n");
        Matcher f = Pattern.compile("public static final int (\\w+)=(0x[0-9a-f]+);").matcher(xml.group(1));
        while (f.find()) if (graphs.contains(f.group(1))) b.append("        public static final int ").append(f.group(1)).append('=').append(f.group(2)).append(";\n");
        b.append("    }\n");
        int end = s.lastIndexOf('}');
        Files.writeString(r, s.substring(0, end) + b + s.substring(end), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
