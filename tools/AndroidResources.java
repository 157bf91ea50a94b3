import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Usage: java AndroidResources.java MANIFEST RES_DIR FRAMEWORK_APK R_PACKAGES GEN_DIR AP_FILE
 * Runs Debian's aapt (aapt 1) over the app's resources: writes R.java for the manifest's package
 * and for each package of R_PACKAGES (colon-separated) into GEN_DIR, and the compiled resources
 * (resources.arsc, compiled XML) into AP_FILE. Ids are pinned by RES_DIR/values/public.xml.
 * aapt 1 knows no navigation directory: graphs live in res/xml and R gets a navigation class
 * that names the same ids.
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
        for (Path r : rs) patch(r, graphs);
        System.out.println("[res] R for " + rs.size() + " package(s) -> " + gen + ", " + ap);
    }

    /** Adds R.navigation: the ids of the graphs that aapt placed under R.xml. */
    static void patch(Path r, Set<String> graphs) throws IOException {
        String s = Files.readString(r, StandardCharsets.UTF_8);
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
