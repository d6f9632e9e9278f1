/*
 * Collects typeface loading, unit conversion factors, and assorted Android and Kotlin
 * compatibility helpers in one abstract type. Instances create typefaces by copying a font stream
 * or resource into a temporary file and loading it from there, and pick the closest font to a
 * requested style; the two abstract factories are left to subclasses. The static unit methods map
 * a display label to a numeric factor by exact string match and share no state. Two pieces of
 * static state exist: a cached reflected field for reading a button drawable on old platforms, and
 * a bounded stack of recycled Segment entries that recycle pushes onto and obtainPooledEntry pops
 * from under the class lock. The remaining helpers branch on the SDK level to reach the platform
 * call, or an older equivalent, for text layout, permissions, window insets and action-mode
 * callbacks.
 */
package app.compat.typeface;

import androidx.core.provider.FontsContractCompat.FontInfo;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormatSymbols;
import android.os.Binder;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import androidx.core.content.PermissionChecker;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.text.PrecomputedTextCompat;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract only because of the two typeface factories below; every static helper can be called
 * without an instance.
 */
public abstract class UreaUnitIndex {
    /**
     * Cached reflective handle to the button's private drawable field, used only below API 23; it
     * is set back to null if reading through it ever fails.
     */
    public static Field sButtonDrawableField;
    /**
     * Set after the first lookup attempt whether it succeeded or not, so the reflective lookup is
     * not repeated after a failure.
     */
    public static boolean sButtonDrawableFieldFetched;

    /**
     * Top of the recycled-entry stack, linked through each entry's next field; the two pool
     * methods here touch it only while holding the class lock.
     */
    public static Segment sPoolHead;
    /**
     * Bytes charged for the entries on the stack, 8192 per entry, so while only the two pool
     * methods change it, it stays a multiple of 8192 between 0 and 65536.
     */
    public static long sPoolSize;

    public UreaUnitIndex() {
        new ConcurrentHashMap<>();
    }

    public UreaUnitIndex(int marker) {}

    public abstract Typeface createFromFontFamilyFilesResourceEntry(Context context, FontFamilyFilesResourceEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style);

    /**
     * The base version throws for every input, so a caller gets a typeface here only through an
     * override.
     */
    public Typeface createFromFontInfoWithFallback(int weight, Context context,
                                                   List families) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Typeface.createFromFile takes a path, so the stream is first copied into a temporary file
     * from the context. Null means no temp file could be made, the copy failed, or loading threw a
     * RuntimeException.
     */
    public Typeface createFromInputStream(Context context, InputStream is) {
        final File f = TypefaceCompatUtil.getTempFile(context);
        if (f == null) return null;
        try {
            if (!TypefaceCompatUtil.copyToFile(f, is)) {
                return null;
            }
            return Typeface.createFromFile(f.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every exit, including the null returns and after createFromFile has produced
            // its result, so the temporary font file does not outlive the call.
            f.delete();
        }
    }

    /**
     * Same temp-file route as createFromInputStream, but the bytes come from the resource id; path
     * and style are not read.
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id,
                                                String path, int style) {
        final File f = TypefaceCompatUtil.getTempFile(context);
        if (f == null) return null;
        try {
            if (!TypefaceCompatUtil.copyToFile(f, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(f.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            f.delete();
        }
    }

    /**
     * Scores each candidate by its distance from the style's target weight, 400 plain or 700 bold,
     * doubled, plus 1 when the italic flag differs, and keeps the lowest. Since any weight gap
     * costs at least 2, an italic mismatch only decides between fonts at equal weight distance.
     * Example for BOLD|ITALIC: weight 700 upright scores 0+1=1, weight 600 italic scores
     * 200+0=200, so the upright 700 wins. An empty array returns null.
     */
    public FontInfo selectBestMatch(FontInfo[] families, int style) {
        final int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        final boolean italic = (style & Typeface.ITALIC) != 0;
        FontInfo bestMatch = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : families) {
            final int score = (Math.abs(font.getWeight() - targetWeight) * 2)
                    + (font.isItalic() == italic ? 0 : 1);
            // The strict comparison keeps the earlier font when two scores tie.
            if (bestMatch == null || bestScore > score) {
                bestMatch = font;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    /**
     * API 23 added a public getter; older levels read the private field through reflection and
     * return null when it can't be found or read.
     */
    public static Drawable getButtonDrawableCompat(CompoundButton button) {
        if (Build.VERSION.SDK_INT >= 23) {
            return button.getButtonDrawable();
        } else {
            if (!sButtonDrawableFieldFetched) {
                try {
                    sButtonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                    sButtonDrawableField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e);
                }
                sButtonDrawableFieldFetched = true;
            }

            if (sButtonDrawableField != null) {
                try {
                    return (Drawable) sButtonDrawableField.get(button);
                } catch (IllegalAccessException e) {
                    Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e);
                    // Clearing the handle makes later calls skip reflection and return null at
                    // once.
                    sButtonDrawableField = null;
                }
            }

            return null;
        }
    }

    /**
     * Matches the label with exact, case-sensitive equals and returns its factor; any other label
     * gives 0, and a null label throws NullPointerException because equals is called on it. The
     * first label is the reference returning 1, and the other entries are scaled against it.
     */
    public static double permeability(String selectedUnits) {
        if (selectedUnits.equals("Permeability (0℃)")) {
            return 1.000;
        }
        if (selectedUnits.equals("Permeability (23℃)")) {
            return 0.9958;
        }
        if (selectedUnits.equals("Permeability Inch (0℃)")) {
            return 39.3702;
        }
        if (selectedUnits.equals("Permeability Inch (23℃)")) {
            return 39.2064;
        }
        return 0;
    }

    /**
     * Same lookup scheme as permeability: exact label match, 1 for the reference label, 0 for
     * anything unrecognised.
     */
    public static double angularAcceleration(String selectedUnits) {
        if (selectedUnits.equals("Radian/Square Second")) {
            return 1;
        }
        if (selectedUnits.equals("Radian/Square Minute")) {
            return 3600;
        }
        if (selectedUnits.equals("Revolution/Square Second")) {
            return 0.159154943;
        }
        if (selectedUnits.equals("Revolution/Square Minute")) {
            return 572.957795;
        }
        return 0;
    }

    /**
     * Two labels here share the factor 1, so the factor alone can't tell which of them was chosen.
     */
    public static double conductance(String selectedUnits) {
        if (selectedUnits.equals("Simens")) {
            return 1;
        }
        if (selectedUnits.equals("Kilosimens")) {
            return 0.001;
        }
        if (selectedUnits.equals("Millisimens")) {
            return 1000;
        }
        if (selectedUnits.equals("Ampere/Volt")) {
            return 1;
        }
        return 0;
    }

    /**
     * Example: speed("Kilometer/Hour") returns 3.6 and speed("Meter/Minute") returns 60; a label
     * with different spacing or case returns 0.
     */
    public static double speed(String selectedUnits) {
        if (selectedUnits.equals("Meter/Second")) {
            return 1;
        }
        if (selectedUnits.equals("Meter/Minute")) {
            return 60;
        }
        if (selectedUnits.equals("Meter/Hour")) {
            return 3600;
        }
        if (selectedUnits.equals("Kilometer/Second")) {
            return 0.001;
        }
        if (selectedUnits.equals("Kilometer/Minute")) {
            return 0.06;
        }
        if (selectedUnits.equals("Kilometer/Hour")) {
            return 3.6;
        }
        return 0;
    }

    public static double area(String selectedUnits) {
        if (selectedUnits.equals("Square Meter")) {
            return 1;
        }
        if (selectedUnits.equals("Square Kilometer")) {
            return 0.000001;
        }
        if (selectedUnits.equals("Square Centimeter")) {
            // 10E3 means 10 times 10 cubed, that is 10000, unlike the 1E6 form on the next entry.
            return 10E3;
        }
        if (selectedUnits.equals("Square Millimeter")) {
            return 1E6;
        }
        return 0;
    }

    /**
     * The Liter entries are the Cubic Meter entries times 1000: 60 becomes 60000 and 3600 becomes
     * 3600000.
     */
    public static double volumetricFlowRate(String selectedUnits) {
        if (selectedUnits.equals("Cubic Meter/Second")) {
            return 1;
        }
        if (selectedUnits.equals("Cubic Meter/Minute")) {
            return 60;
        }
        if (selectedUnits.equals("Cubic Meter/Hour")) {
            return 3600;
        }
        if (selectedUnits.equals("Liter/Second")) {
            return 1000;
        }
        if (selectedUnits.equals("Liter/Minute")) {
            return 60000;
        }
        if (selectedUnits.equals("Liter/Hour")) {
            return 3600000;
        }
        return 0;
    }

    /**
     * Labels must match these strings character for character; anything else falls through to 0.
     */
    public static double catalyticConcentration(String selectedUnits) {
        if (selectedUnits.equals("Nanokatal/Litre")) {
            return 1;
        }
        if (selectedUnits.equals("Micokatal/Litre")) {
            return 1E-3;
        }
        if (selectedUnits.equals("Nanomole/Second Litre")) {
            return 1;
        }
        if (selectedUnits.equals("Micromole/Second Litre")) {
            return 1E-3;
        }
        if (selectedUnits.equals("Enzyme Unite/Litre")) {
            return 0.06;
        }
        return 0;
    }

    public static double momentOfInertia(String selectedUnits) {
        if (selectedUnits.equals("Kilogram Square Meter")) {
            return 1;
        }
        if (selectedUnits.equals("Kilogram Square Centimeter")) {
            // As in area, 10E3 evaluates to 10000.
            return 10E3;
        }
        if (selectedUnits.equals("Kilogram Square Millimeter")) {
            return 1E6;
        }
        if (selectedUnits.equals("Once Square Inch")) {
            return 54674.75;
        }
        if (selectedUnits.equals("Pound Square Foot")) {
            return 23.73;
        }
        return 0;
    }

    /**
     * The two mass-based labels differ by a factor of 10, 6.006 against 60.06.
     */
    public static double ureaConcentration(String selectedUnits) {
        if (selectedUnits.equals("Millimole/Litre")) {
            return 1;
        }
        if (selectedUnits.equals("Micromole/Litre")) {
            return 1E3;
        }
        if (selectedUnits.equals("Milligram/Cent")) {
            return 6.006;
        }
        if (selectedUnits.equals("Milligram/Litre")) {
            return 60.06;
        }
        return 0;
    }

    /**
     * Same exact-match lookup; 0 for unknown labels.
     */
    public static double electricCharge(String selectedUnits) {
        if (selectedUnits.equals("Coulomb")) {
            return 1;
        }
        if (selectedUnits.equals("Kilocoulomb")) {
            return 0.001;
        }
        if (selectedUnits.equals("Millicoulomb")) {
            return 1000;
        }
        if (selectedUnits.equals("Abcoulomb")) {
            return 0.1;
        }
        return 0;
    }

    /**
     * Pairs of labels share factors here, so the result is 1 for both the first and third labels.
     */
    public static double specificEnergy(String selectedUnits) {
        if (selectedUnits.equals("Joule/Kilogram")) {
            return 1;
        }
        if (selectedUnits.equals("Kilojoule/Kilogram")) {
            return 1E-3;
        }
        if (selectedUnits.equals("Kilogram/Joule")) {
            return 1;
        }
        if (selectedUnits.equals("Kilogram/Kilojoule")) {
            return 1E3;
        }
        return 0;
    }

    public static double specificHeatCapacity(String selectedUnits) {
        if (selectedUnits.equals("Joule/Kilogram/K")) {
            return 1;
        }
        if (selectedUnits.equals("Joule/Kilogram/\u2103")) {
            return 1;
        }
        if (selectedUnits.equals("Kilojoule/Kilogram/K")) {
            return 1E-3;
        }
        if (selectedUnits.equals("Kilojoule/Kilogram/\u2103")) {
            return 1E-3;
        }
        return 0;
    }

    /**
     * Eight labels, with Kilogram as the reference returning 1.
     */
    public static double mass(String selectedUnits) {
        if (selectedUnits.equals("Kilogram")) {
            return 1;
        }
        if (selectedUnits.equals("Gram")) {
            return 1E3;
        }
        if (selectedUnits.equals("Pound")) {
            return 2.205;
        }
        if (selectedUnits.equals("Centigram")) {
            return 100000;
        }
        if (selectedUnits.equals("Milligram")) {
            return 1E6;
        }
        if (selectedUnits.equals("Micro Gram")) {
            return 1E9;
        }
        if (selectedUnits.equals("Tonne")) {
            return 1E-3;
        }
        if (selectedUnits.equals("Carat")) {
            return 5000;
        }
        return 0;
    }

    /**
     * Same exact-match lookup; the Statampere factor is a double literal in exponent notation.
     */
    public static double electricCurrent(String selectedUnits) {
        if (selectedUnits.equals("Ampere")) {
            return 1;
        }
        if (selectedUnits.equals("Kiloampere")) {
            return 1E-3;
        }
        if (selectedUnits.equals("Milliampere")) {
            return 1000;
        }
        if (selectedUnits.equals("Statampere")) {
            return 2.99792453684310e+009;
        }
        return 0;
    }

    /**
     * Same exact-match lookup; the long Abohm literal is rounded to the nearest double when
     * parsed.
     */
    public static double electricResistance(String selectedUnits) {
        if (selectedUnits.equals("Ohm")) {
            return 1;
        }
        if (selectedUnits.equals("Megohm")) {
            return 1E-6;
        }
        if (selectedUnits.equals("Microhm")) {
            return 1E6;
        }
        if (selectedUnits.equals("Abohm")) {
            return 999999999.99999988079071044921875;
        }
        return 0;
    }

    /**
     * Combines the runtime permission check with the app op tied to that permission, for this
     * process's own pid and uid. Returns PERMISSION_GRANTED only when the permission is held and
     * either no app op exists or the op mode is MODE_ALLOWED.
     */
    public static int checkPermissionGranted(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // A denial returns at once, so the op checks below run only for permissions the process
        // holds.
        int permissionCheck = context.checkPermission(permission, pid, uid);
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        // Below API 23 no op is looked up, so the platform check alone decides.
        String appOp = Build.VERSION.SDK_INT >= 23 ? AppOpsManager.permissionToOp(permission) : null;
        if (appOp == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // For a context with no package name the first package registered for the uid is used, and
        // a uid with no packages is denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }

        int opMode;
        // uid was read from myUid above, so this branch turns on the package name matching the
        // context's and on API 29.
        if (android.os.Process.myUid() == uid
                && Objects.equals(context.getPackageName(), packageName)
                && Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();
            opMode = appOpsManager == null
                    ? AppOpsManager.MODE_IGNORED
                    : appOpsManager.checkOpNoThrow(appOp, callingUid, packageName);
            // The op is checked again for this uid under the context's op package name only after
            // it is allowed for the calling uid, so both checks must allow it.
            if (opMode == AppOpsManager.MODE_ALLOWED) {
                String opPackageName = context.getOpPackageName();
                opMode = appOpsManager == null
                        ? AppOpsManager.MODE_IGNORED
                        : appOpsManager.checkOpNoThrow(appOp, uid, opPackageName);
            }
        } else {
            // Otherwise the op is noted as a proxy op for packageName, which both checks and
            // records it.
            opMode = Build.VERSION.SDK_INT >= 23
                    ? context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(appOp, packageName)
                    : AppOpsManager.MODE_IGNORED;
        }

        // -2: granted by permission but refused by app op
        return opMode == AppOpsManager.MODE_ALLOWED
                ? PackageManager.PERMISSION_GRANTED
                : PermissionChecker.PERMISSION_DENIED_APP_OP;
    }

    /**
     * API 28 copies the view's metrics params directly; older levels rebuild them from a copy of
     * the paint plus break strategy, hyphenation frequency and a text direction heuristic derived
     * from the view.
     */
    public static PrecomputedTextCompat.Params createTextParams(TextView textView) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new PrecomputedTextCompat.Params(textView.getTextMetricsParams());
        }

        // A copy, so the params don't share the view's paint object.
        final TextPaint paint = new TextPaint(textView.getPaint());

        final int breakStrategy;
        if (Build.VERSION.SDK_INT >= 23) {
            breakStrategy = textView.getBreakStrategy();
        } else {
            // 0 is passed for both settings below API 23, where the view has no getters for them.
            breakStrategy = 0;
        }

        final int hyphenationFrequency;
        if (Build.VERSION.SDK_INT >= 23) {
            hyphenationFrequency = textView.getHyphenationFrequency();
        } else {
            hyphenationFrequency = 0;
        }

        final TextDirectionHeuristic textDir;
        // Password fields are laid out left to right regardless of the view's direction settings.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= 28
                && (textView.getInputType() & EditorInfo.TYPE_MASK_CLASS)
                == EditorInfo.TYPE_CLASS_PHONE) {
            final byte directionality =
                    Character.getDirectionality(
                            DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()[0]
                                    .codePointAt(0));
            final boolean isRtl =
                    directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                            || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC;

            textDir = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        } else {
            // Unknown direction values reach the first-strong case through default. Example:
            // TEXT_DIRECTION_FIRST_STRONG on a view with RTL layout gives FIRSTSTRONG_RTL, and on
            // an LTR layout FIRSTSTRONG_LTR.
            final boolean defaultIsRtl = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

            switch (textView.getTextDirection()) {
                default:
                case View.TEXT_DIRECTION_FIRST_STRONG:
                    textDir = (defaultIsRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                            : TextDirectionHeuristics.FIRSTSTRONG_LTR);
                    break;
                case View.TEXT_DIRECTION_ANY_RTL:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case View.TEXT_DIRECTION_LTR:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case View.TEXT_DIRECTION_RTL:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case View.TEXT_DIRECTION_LOCALE:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
            }
        }

        return new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    /**
     * Uses the single-argument overload from API 23 on and the context-taking one before it.
     */
    public static void setTextAppearanceCompat(TextView textView, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(resId);
        } else {
            textView.setTextAppearance(textView.getContext(), resId);
        }
    }

    /**
     * API 30 and up use the window's own setter; older levels emulate it through decor view system
     * UI flags.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else if (sdk >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else {
            View decorView = window.getDecorView();
            // Other flags are preserved: true clears the three layout bits, false sets them.
            // Example: visibility 0x4 with false becomes 0x704, and 0x704 with true becomes 0x4.
            int visibility = decorView.getSystemUiVisibility();
            // 0x700 = LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~0x700 : visibility | 0x700);
        }
    }

    public static void recycle(Segment entry) {
        // Only unlinked entries may be pooled: next and prev must both be null, or this throws.
        // Shared entries are never pooled.
        if (entry.next != null || entry.prev != null) throw new IllegalArgumentException();
        if (entry.shared) return;

        synchronized (UreaUnitIndex.class) {
            // each pooled entry accounts for 8192 bytes, the pool holds at most 65536
            long newSize = sPoolSize + 8192L;
            // 8 entries of 8192 bytes reach 65536, so a ninth recycle leaves the entry out of the
            // pool until one is obtained.
            if (newSize <= 65536L) {
                sPoolSize = newSize;
                // This pushes onto the head of a singly linked stack through next. The limit and pos
                // fields are reset so a reused entry starts empty.
                entry.next = sPoolHead;
                entry.limit = 0;
                entry.pos = 0;
                sPoolHead = entry;
            }
        }
    }

    /**
     * Pops the most recently recycled entry, so reuse is last in, first out; recycle zeroed pos
     * and limit when it pushed the entry, and its check left prev null.
     */
    public static Segment obtainPooledEntry() {
        synchronized (UreaUnitIndex.class) {
            final Segment e = sPoolHead;
            if (e != null) {
                // The popped entry is unlinked so that it can pass the next == null check in recycle
                // again. The size bookkeeping mirrors the 8192 added there.
                sPoolHead = e.next;
                e.next = null;
                sPoolSize -= 8192L;
                return e;
            }
        }
        // An empty pool yields a freshly built Segment, created after the lock is released.
        return new Segment();
    }

    /**
     * Wraps only on API 26 and 27 (O through O_MR1), only non-null callbacks, and never an object
     * that is already the wrapper type, so repeated calls don't nest wrappers.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
                && !(callback instanceof V.ActionModeCallbackWrapper)
                && callback != null) {
            return new V.ActionModeCallbackWrapper(callback, textView);
        }
        return callback;
    }

    /**
     * On API 26 and up a wrapper yields the callback it holds; anything else, or any callback
     * below API 26, comes back unchanged.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        if (callback instanceof V.ActionModeCallbackWrapper
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ((V.ActionModeCallbackWrapper) callback).wrapped;
        }
        return callback;
    }

    /**
     * Fails fast on a null context, then leaves combining to the element's own plus.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return element.plus(context);
    }

    /**
     * For any other key the element itself is returned, as a lone element holds no other key to
     * remove.
     */
    public static CoroutineContext minusKeyOf(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing this element's own key leaves the empty context
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Collections.singletonList gives an immutable one-element list; the check that follows runs
     * on the list, not the element, so a null element is accepted.
     */
    public static List asSingletonList(Object element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    /**
     * Searches the children and their subtrees in child-index order and returns the first match;
     * the view passed in is never matched itself, and a view that is not a group yields null.
     */
    public static View findDescendantViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) return null;
        final ViewGroup vg = (ViewGroup) view;
        for (int i = 0, count = vg.getChildCount(); i < count; i++) {
            final View v = vg.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Example: when a column named id is missing, `id` is tried next, and if that is absent too
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        // fall back to the back-quoted column name
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /**
     * Returns the element when its key equals the requested one and null otherwise, since a lone
     * element holds only its own key.
     */
    public static CoroutineContext.Element getElementOrNull(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes; only negative values throw, and the exception carries no message.
     */
    public static void checkNonNegative(int number) {
        if (number < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * API 28 and up delegate to the platform. Earlier levels use the top metric when font padding
     * is on and the ascent when it is off; both are negative, above the baseline, so top padding
     * becomes the request plus that value. Example: top -20 and request 30 give padding 10. A
     * request of 20 or less leaves padding unchanged, as the result would be 0 or negative.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        checkNonNegative(firstBaselineToTopHeight);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight);
        } else {
            final Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
            final int fontMetricsTop;
            if (textView.getIncludeFontPadding()) {
                fontMetricsTop = fontMetrics.top;
            } else {
                fontMetricsTop = fontMetrics.ascent;
            }

            if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
                textView.setPadding(textView.getPaddingLeft(),
                        firstBaselineToTopHeight + fontMetricsTop, textView.getPaddingRight(),
                        textView.getPaddingBottom());
            }
        }
    }

    /**
     * Runs the same arithmetic on every API level. The bottom metric with font padding, or the
     * descent without, is positive below the baseline, so bottom padding becomes the request minus
     * it. Example: descent 5 and request 12 give padding 7; a request of 5 or less changes
     * nothing.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        checkNonNegative(lastBaselineToBottomHeight);

        final Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();

        final int fontMetricsBottom;
        if (textView.getIncludeFontPadding()) {
            fontMetricsBottom = fontMetrics.bottom;
        } else {
            fontMetricsBottom = fontMetrics.descent;
        }

        if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
            textView.setPadding(
                    textView.getPaddingLeft(),
                    textView.getPaddingTop(),
                    textView.getPaddingRight(),
                    lastBaselineToBottomHeight - fontMetricsBottom);
        }
    }

    /**
     * getFontMetricsInt(null) returns the font's recommended line spacing in pixels, and the
     * difference is applied as extra spacing with multiplier 1. Example: current 19 and desired 24
     * add 5, while desired 15 adds -4. An equal value skips the call, leaving the existing spacing
     * settings untouched.
     */
    public static void setLineHeightCompat(TextView textView, int desiredHeight) {
        checkNonNegative(desiredHeight);

        final int currentHeight = textView.getPaint().getFontMetricsInt(null);
        if (desiredHeight != currentHeight) {
            textView.setLineSpacing(desiredHeight - currentHeight, 1.f);
        }
    }

}
