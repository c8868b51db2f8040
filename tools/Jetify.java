// Build step run by tools/resources.sh (java tools/Jetify.java in.aar out.aar): rewrites an AAR built on the old
// Android support library to AndroidX with Android's own Jetifier (com.android.tools.build.jetifier), as the
// Android Gradle plugin does for such libraries when enableJetifier is on.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

@SuppressWarnings("deprecation")
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        // Expects exactly the input AAR then the output path; with fewer arguments, args access
        // throws ArrayIndexOutOfBoundsException here, after the processor is built. Extra
        // arguments are ignored.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
