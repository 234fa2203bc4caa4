/*
 * The constructor parses the allowed-callers XML once into a map from whitespace-free certificate
 * text to the packages that declared it. getPackageInfo separately fetches an installed package
 * together with its signatures.
 */
package androidx;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import app.telrivex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The media browsers allowed to browse the car service: their packages by signing certificate
 * (Base64), read from res/xml/allowed_media_browser_callers.xml.
 */
public final class PackageValidator {
    public final Map<String, ArrayList<CallerInfo>> callersBySignature = new HashMap<>();

    public PackageValidator(Context context) {
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.allowed_media_browser_callers)) {
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                // Only start tags named signing_certificate count; every other event is skipped.
                if (event != XmlResourceParser.START_TAG || !"signing_certificate".equals(parser.getName())) continue;
                String packageName = parser.getAttributeValue(null, "package");
                // nextText reads the tag's body. Stripping all whitespace lets line-wrapped
                // certificate text match as one string.
                String certificate = parser.nextText().replaceAll("\\s", "");
                ArrayList<CallerInfo> callers = callersBySignature.get(certificate);
                // Several packages may share one certificate, so each key holds a list, created
                // the first time that certificate appears.
                if (callers == null) callersBySignature.put(certificate, callers = new ArrayList<>());
                callers.add(new CallerInfo(packageName));
            }
        } catch (Exception e) {
            // A parse error stops the reading but keeps the entries added so far, and construction
            // still completes.
            ErrorLog.log("PackageValidator", e);
        }
    }

    /**
     * The package with its signatures, or null when it is not installed.
     */
    public PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
