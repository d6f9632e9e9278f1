/*
 * Gathers static helpers of three kinds: unit-conversion factor tables keyed by display names,
 * compatibility shims for Drawable, PopupWindow and WebView, and vector path parsing. The shims
 * call platform methods directly from API 23 (API 28 for WebView). On older releases they fall
 * back to reflection. The reflective shims share static Method or Field caches, each paired with a
 * Checked flag. The flag stops the lookup from repeating after its first attempt, and a failed
 * lookup leaves the cache null. parsePathData feeds createPathFromData, which hands the nodes to
 * PathNode.toPath. Subclasses supply createCurvePath and may override the no-op hooks.
 */
package app.compat;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.State;

import vectordrawable.PathNode;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;

import kotlin.Result;

import kotlin.coroutines.CoroutineContext;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import util.NavigationUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class TorqueUnitIndex {
    /**
     * Cached reflective handle for Drawable.setLayoutDirection(int). It is null until looked up,
     * after a failed lookup, or after a failed call.
     */
    public static Method drawableSetLayoutDirectionMethod;
    /**
     * Set once the lookup has been attempted, whether or not it found the method, so a missing
     * method is not searched for again.
     */
    public static boolean drawableSetLayoutDirectionChecked;
    public static Method drawableGetLayoutDirectionMethod;
    public static boolean drawableGetLayoutDirectionChecked;
    public static Method windowLayoutTypeMethod;
    public static boolean windowLayoutTypeChecked;
    public static Field overlapAnchorField;
    public static boolean overlapAnchorFieldChecked;

    /**
     * Returns false here. A subclass may override it.
     */
    public boolean isOverlapAnchorSupported() {
        return false;
    }

    /**
     * Each factor table gives how many of the named unit equal one of the first-listed base unit,
     * which returns 1.0. An unrecognised name returns 0.0, so zero means "not found" and must not
     * be used as a divisor. A null name throws NullPointerException from equals.
     */
    public static double getCreatinineUnitFactor(String units) {
        if (units.equals("Millimole/Litre")) return 1.0;
        if (units.equals("Micromole/Litre")) return 1000.0;
        if (units.equals("Milligram/Cent")) return 11.312;
        if (units.equals("Milligram/Litre")) return 113.12;
        return 0.0;
    }

    /**
     * Factors are per joule. Example: 1 J is about 2.78E-7 kilowatt-hours, which is the
     * Kilowatt-Hour entry.
     */
    public static double getEnergyUnitFactor(String units) {
        if (units.equals("Joule")) return 1.0;
        if (units.equals("Megawatt-Hour")) return 2.7777777300563855E-10;
        if (units.equals("Kilowatt-Hour")) return 2.7777778655035945E-07;
        if (units.equals("Horsepower-Hour")) return 3.7E-07;
        return 0.0;
    }

    public static double getNanomolarUnitFactor(String units) {
        if (units.equals("Nanomole/Litre")) return 1.0;
        if (units.equals("Picomole/Litre")) return 1000.0;
        if (units.equals("Microgram/Cent")) return 44.5;
        if (units.equals("Microgram/Litre")) return 445.0;
        return 0.0;
    }

    /**
     * Meter/Liter is the base, so Kilometer/Liter is 0.001 of it.
     */
    public static double getFuelEconomyFactor(String units) {
        if (units.equals("Meter/Liter")) return 1.0;
        if (units.equals("Kilometer/Liter")) return 0.001;
        if (units.equals("Meter/Gallon")) return 3.785;
        if (units.equals("Kilometer/Gallon")) return 0.003785;
        return 0.0;
    }

    public static double getGramConcentrationFactor(String units) {
        if (units.equals("Millimole/Litre")) return 1.0;
        if (units.equals("Micromole/Litre")) return 1000.0;
        if (units.equals("Gram/Cent")) return 6.446;
        if (units.equals("Gram/Litre")) return 64.458;
        return 0.0;
    }

    /**
     * Henry is the base. Example: 1 H equals 1000 mH, hence 1000.0 for Millihenry.
     */
    public static double getInductanceFactor(String units) {
        if (units.equals("Henry")) return 1.0;
        if (units.equals("Kilohenry")) return 0.001;
        if (units.equals("Millihenry")) return 1000.0;
        if (units.equals("Centihenry")) return 100.0;
        return 0.0;
    }

    /**
     * Combines two coroutine contexts with CoroutineContext.plus. A null context is rejected with
     * an exception before plus is called.
     */
    public static CoroutineContext mergeContext(CoroutineContext element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // When context is EmptyCoroutineContext, element is returned unchanged. Otherwise context is
        // folded starting from element.
        return element.plus(context);
    }

    public static boolean setDrawableLayoutDirection(Drawable drawable, int layoutDirection) {
        // From API 23 the drawable's own method is called. Below that, the method is found by
        // reflection.
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.setLayoutDirection(layoutDirection);
        }
        // The reflective lookup runs only on the first call below API 23. Later calls reuse the
        // cached handle or its null.
        if (!drawableSetLayoutDirectionChecked) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                drawableSetLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            // The flag is set even when the lookup failed, so a missing method is not searched for
            // on every call.
            drawableSetLayoutDirectionChecked = true;
        }
        Method method = drawableSetLayoutDirectionMethod;
        if (method == null) {
            return false;
        }
        try {
            // On the reflective path, true means only that the call did not throw. From API 23 the
            // drawable's own boolean result is returned instead.
            method.invoke(drawable, layoutDirection);
            return true;
        } catch (Exception e2) {
            Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e2);
            // Clearing the handle after a failed call makes every later call return false without
            // trying again.
            drawableSetLayoutDirectionMethod = null;
            return false;
        }
    }

    /**
     * Does nothing here. A subclass may override it.
     */
    public void setOverlapAnchorFlag(boolean overlapAnchor) {
    }

    public void onFlagChanged(boolean enabled) {
    }

    /**
     * Below API 23 this writes the hidden mOverlapAnchor field directly. When the field is
     * missing, the call does nothing.
     */
    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setOverlapAnchor(overlapAnchor);
            return;
        }
        if (!overlapAnchorFieldChecked) {
            try {
                Field declaredField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
                overlapAnchorField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
            }
            overlapAnchorFieldChecked = true;
        }
        Field field = overlapAnchorField;
        if (field != null) {
            try {
                // A failed write is only logged. The cached field is kept, so the next call tries
                // again.
                field.set(popupWindow, overlapAnchor);
            } catch (IllegalAccessException e2) {
                Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e2);
            }
        }
    }

    /**
     * Delegates straight to Drawable.setTint, with no version check.
     */
    public static void setDrawableTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setWindowLayoutType(layoutType);
            return;
        }
        // Both lookup and call failures are swallowed silently. Unlike the drawable shims, a
        // failed call does not clear the cached method.
        if (!windowLayoutTypeChecked) {
            try {
                Method declaredMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
                windowLayoutTypeMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (Exception unused) {
            }
            windowLayoutTypeChecked = true;
        }
        Method method = windowLayoutTypeMethod;
        if (method != null) {
            try {
                method.invoke(popupWindow, layoutType);
            } catch (Exception unused2) {
            }
        }
    }

    /**
     * Rethrows the exception held by a Result.Failure without declaring it. Any other value
     * returns normally.
     */
    public static final void throwIfFailed(Object obj) {
        try {
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself. The outer throw only satisfies the compiler and never
            // runs.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * From API 23 the drawable is returned unchanged. Below that, it is wrapped unless it is
     * already a WrappedDrawable, so repeated calls add no second layer.
     */
    public static Drawable wrapDrawableForTinting(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        if (!(drawable instanceof WrappedDrawable)) {
            return DrawableCompat.wrap(drawable);
        }
        return drawable;
    }

    /**
     * Two path node arrays can be morphed only when both are non-null and of equal length, and
     * each pair has the same command letter and the same parameter count. The parameter values
     * themselves are not compared. Example: M with 2 params and L with 2 params against M with 2
     * and L with 2 gives true. L against C gives false.
     */
    public static boolean canMorphPathNodes(PathNode[] nodeArray, PathNode[] nodeArray2) {
        if (nodeArray == null || nodeArray2 == null || nodeArray.length != nodeArray2.length) return false;
        for (int i = 0; i < nodeArray.length; i++) {
            char c = nodeArray[i].type;
            PathNode node = nodeArray2[i];
            if (c != node.type || nodeArray[i].params.length != node.params.length) return false;
        }
        return true;
    }

    public static void clearDrawableColorFilter(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            drawable.clearColorFilter();
            return;
        }
        // The drawable's own filter is cleared first. Below API 23 the clear is then pushed down
        // into wrapped or contained drawables, recursively.
        drawable.clearColorFilter();
        if (drawable instanceof InsetDrawable) {
            clearDrawableColorFilter(((InsetDrawable) drawable).getDrawable());
        } else if (drawable instanceof TintAwareDrawable) {
            // Assumes that every TintAwareDrawable reaching here is a WrappedDrawable. Any other
            // implementer throws ClassCastException.
            clearDrawableColorFilter(((WrappedDrawable) drawable).getWrappedDrawable());
        } else if (drawable instanceof DrawableContainer) {
            // A container's children are reached through its constant state. A null state or a
            // null child is skipped.
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (state != null) {
                int childCount = state.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    Drawable child = state.getChild(i);
                    if (child != null) {
                        clearDrawableColorFilter(child);
                    }
                }
            }
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * Builds a curve path from (x1, y1) to (x2, y2). Each subclass decides the curve shape.
     */
    public abstract Path createCurvePath(float x1, float y1, float x2, float y2);

    /**
     * Returns the scrollbar extent for RecyclerView. Without smooth scrolling it is the number of
     * items spanned by the first and last visible children. With smooth scrolling it is their
     * pixel span.
     */
    public static int computeVisibleItemCount(State state, OrientationHelper orientation, View firstVisibleChild, View lastVisibleChild, LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        // No children, no items, or a missing edge child gives 0. The same guard opens the offset
        // and range helpers.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleChild == null || lastVisibleChild == null) return 0;
        // Positions are taken with abs, so the order of the two children does not matter. Example:
        // positions 7 and 3 give 4 + 1 = 5 items.
        if (!smoothScrollbarEnabled) return Math.abs(layoutManager.getPosition(firstVisibleChild) - layoutManager.getPosition(lastVisibleChild)) + 1;
        // The pixel span is capped at the helper's total space. Example: start 0, end 1200 and
        // total space 1000 give 1000.
        return Math.min(orientation.getTotalSpace(), orientation.getDecoratedEnd(lastVisibleChild) - orientation.getDecoratedStart(firstVisibleChild));
    }

    public static int computeScrollOffset(State state, OrientationHelper orientation, View firstVisibleChild, View lastVisibleChild, LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleChild == null || lastVisibleChild == null) return 0;
        // The first and last visible children can arrive in either order, for example in reversed
        // layouts, so the lower and higher positions are taken explicitly.
        int min = Math.min(layoutManager.getPosition(firstVisibleChild), layoutManager.getPosition(lastVisibleChild));
        int max = Math.max(layoutManager.getPosition(firstVisibleChild), layoutManager.getPosition(lastVisibleChild));
        // With reverseLayout set, this counts items after the last visible one: 20 items with max 7
        // gives 12. Otherwise it counts items before the first visible one.
        int itemsBefore = reverseLayout ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min);
        // Returns an item count without smooth scrolling. Otherwise the count is scaled by the
        // average visible item size and shifted by how far the first child starts before the
        // padding. Example: 3 items, 300px over 3 items, first start -40 and padding 0 give 300 +
        // 40 = 340.
        if (!smoothScrollbarEnabled) return itemsBefore;
        return Math.round((itemsBefore * (Math.abs(orientation.getDecoratedEnd(lastVisibleChild) - orientation.getDecoratedStart(firstVisibleChild)) / (Math.abs(layoutManager.getPosition(firstVisibleChild) - layoutManager.getPosition(lastVisibleChild)) + 1.0f))) + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(firstVisibleChild)));
    }

    /**
     * Returns the scrollbar range, which is the total item count without smooth scrolling.
     */
    public static int computeScrollRange(State state, OrientationHelper orientation, View firstVisibleChild, View lastVisibleChild, LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleChild == null || lastVisibleChild == null) return 0;
        if (!smoothScrollbarEnabled) return state.getItemCount();
        // With smooth scrolling, the average visible item size is multiplied by the item count,
        // and the cast truncates the result. Example: 300px over 3 visible items with 20 items
        // gives 100 * 20 = 2000.
        return (int) ((orientation.getDecoratedEnd(lastVisibleChild) - orientation.getDecoratedStart(firstVisibleChild)) / (Math.abs(layoutManager.getPosition(firstVisibleChild) - layoutManager.getPosition(lastVisibleChild)) + 1.0f) * state.getItemCount());
    }

    /**
     * Returns a new array of newLength holding the first min(newLength, floats.length) values. Any
     * extra slots stay 0. Example: five values with newLength 3 give the first three. A negative
     * length throws IllegalArgumentException.
     */
    public static float[] copyFloatArray(float[] floats, int newLength) {
        if (newLength < 0) throw new IllegalArgumentException();
        if (floats.length < 0) throw new ArrayIndexOutOfBoundsException();
        int min = Math.min(newLength, floats.length);
        float[] copy = new float[newLength];
        System.arraycopy(floats, 0, copy, 0, min);
        return copy;
    }

    /**
     * Wraps a throwable as a Kotlin Result failure value. A null exception is rejected before
     * wrapping.
     */
    public static final Result.Failure wrapFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Splits SVG-style path data into nodes, each made of a command letter and its numbers.
     * Example: "M10-5L3,4Z" gives M[10,-5], L[3,4] and Z[]. An empty string gives an empty array.
     * Scanning starts at index 1 because index 0 is taken to be the first command letter.
     */
    public static PathNode[] parsePathData(String data) {
        ArrayList<PathNode> nodes = new ArrayList<>();
        int position = 1;
        int currentOffset = 0;
        for (; position < data.length(); position++) {
            // Advance to the next command letter; 'e' and 'E' belong to exponents.
            for (; position < data.length(); position++) {
                char currentChar = data.charAt(position);
                // Each product of offsets is zero or negative exactly when the char lies between
                // the two bounds inclusive, which is an A–Z or a–z range test.
                if (((currentChar - 'Z') * (currentChar - 'A') <= 0 || (currentChar - 'z') * (currentChar - 'a') <= 0) && currentChar != 'e' && currentChar != 'E') {
                    break;
                }
            }
            // The segment runs from the previous command letter up to, but not including, the next
            // one. The trim drops separators around it.
            String substring = data.substring(currentOffset, position).trim();
            if (!substring.isEmpty()) {
                float[] floatArray;
                // Close commands z and Z take no parameters, so they get an empty array.
                if (substring.charAt(0) != 'z' && substring.charAt(0) != 'Z') {
                    try {
                        // The segment length is an upper bound on how many numbers it can hold.
                        // copyFloatArray trims the unused tail afterward.
                        float[] values = new float[substring.length()];
                        int length = substring.length();
                        // Index 0 is the command letter, so number scanning starts at 1.
                        int valueStart = 1;
                        int offset = 0;
                        while (valueStart < length) {
                            int endIndex = valueStart;
                            boolean previousWasExponent = false;
                            boolean seenDot = false;
                            boolean foundEnd = false;
                            boolean endWithNegOrDot = false;
                            for (; endIndex < substring.length(); endIndex++) {
                                char ch = substring.charAt(endIndex);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                previousWasExponent = false;
                                                foundEnd = true;
                                                break;
                                            case '-':
                                                // A minus that is not at the start of a number and
                                                // not right after an exponent marker begins the next
                                                // number. Example: "10-5" splits into 10 and -5.
                                                if (endIndex != valueStart && !previousWasExponent) {
                                                    previousWasExponent = false;
                                                    foundEnd = true;
                                                    endWithNegOrDot = true;
                                                    break;
                                                }
                                                previousWasExponent = false;
                                                break;
                                            // A second dot in one number starts a new number.
                                            // Example: "1.5.5" gives 1.5 and .5.
                                            case '.':
                                                if (!seenDot) {
                                                    previousWasExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                previousWasExponent = false;
                                                foundEnd = true;
                                                endWithNegOrDot = true;
                                                break;
                                            default:
                                                previousWasExponent = false;
                                                break;
                                        }
                                    } else {
                                        previousWasExponent = true;
                                    }
                                } else {
                                    previousWasExponent = false;
                                    foundEnd = true;
                                }
                                if (foundEnd) {
                                    break;
                                }
                            }
                            // An empty run, as between two adjacent separators, adds no value.
                            if (valueStart < endIndex) {
                                values[offset] = Float.parseFloat(substring.substring(valueStart, endIndex));
                                offset++;
                            }
                            // When a minus or dot ended the number, it belongs to the next one, so
                            // scanning restarts on it instead of skipping it.
                            if (endWithNegOrDot) {
                                valueStart = endIndex;
                            } else {
                                valueStart = endIndex + 1;
                            }
                        }
                        floatArray = copyFloatArray(values, offset);
                    } catch (NumberFormatException e) {
                        // A malformed number is rethrown with the offending segment in the
                        // message.
                        throw new RuntimeException(NavigationUtils.concat("error in parsing \"", substring, "\""), e);
                    }
                } else {
                    floatArray = new float[0];
                }
                nodes.add(new PathNode(substring.charAt(0), floatArray));
            }
            currentOffset = position;
        }
        // After the final segment the loop's increment moves past a trailing one-character command
        // without emitting it, so it is added here. Example: "M1Z" ends with offset 2 and position
        // 3, which adds Z[]. A lone "Z" is handled the same way.
        if (position - currentOffset == 1 && currentOffset < data.length()) {
            nodes.add(new PathNode(data.charAt(currentOffset), new float[0]));
        }
        return nodes.toArray(new PathNode[0]);
    }

    /**
     * Errors thrown by parsePathData propagate unchanged because the call sits outside the try.
     * Only failures inside PathNode.toPath are rewrapped with the full path string.
     */
    public static Path createPathFromData(String pathString) {
        Path path = new Path();
        PathNode[] parsePathData = parsePathData(pathString);
        try {
            PathNode.toPath(parsePathData, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing " + pathString, e);
        }
    }

    /**
     * Builds a new array holding a new PathNode made by the PathNode constructor from each
     * element. The input array is not modified.
     */
    public static PathNode[] deepCopyPathNodes(PathNode[] pathNodeArray) {
        PathNode[] nodes = new PathNode[pathNodeArray.length];
        for (int i = 0; i < pathNodeArray.length; i++) {
            nodes[i] = new PathNode(pathNodeArray[i]);
        }
        return nodes;
    }

    public static InvocationHandler getWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // From API 28 WebView.getWebViewClassLoader() gives the loader. Earlier, WebView's static
        // getFactory is called and the loader of the object's class is used.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory");
                declaredMethod.setAccessible(true);
                classLoader = declaredMethod.invoke(null).getClass().getClassLoader();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e2) {
                throw new RuntimeException(e2);
            } catch (IllegalAccessException e3) {
                throw new RuntimeException(e3);
            }
        }
        // The support class is loaded from the WebView provider's loader without being
        // initialised, and its static factory method is invoked. Reflection failures here
        // propagate as the declared checked exceptions, while those in the older-API branch are
        // wrapped in RuntimeException.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory").invoke(null);
    }

    /**
     * Mirrors setDrawableLayoutDirection, using its own cache and flag. Below API 23, 0 is
     * returned whenever the method is missing or its call fails.
     */
    public static int getDrawableLayoutDirection(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable.getLayoutDirection();
        }
        if (!drawableGetLayoutDirectionChecked) {
            try {
                Method declaredMethod = Drawable.class.getDeclaredMethod("getLayoutDirection", new Class[0]);
                drawableGetLayoutDirectionMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            drawableGetLayoutDirectionChecked = true;
        }
        Method method = drawableGetLayoutDirectionMethod;
        if (method == null) {
            return 0;
        }
        try {
            return ((Integer) method.invoke(drawable, new Object[0])).intValue();
        } catch (Exception e2) {
            Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e2);
            // Clearing the handle makes later calls return 0 at once, without retrying.
            drawableGetLayoutDirectionMethod = null;
            return 0;
        }
    }

    public static double getRadiationUnitFactor(String units) {
        if (units.equals("Rad")) return 1.0;
        if (units.equals("Millirad")) return 1000.0;
        if (units.equals("Joule/Gram")) return 1.0E-5;
        if (units.equals("Joule/Milligram")) return 9.99999993922529E-9;
        if (units.equals("Joule/Kilogram")) return 0.01;
        return 0.0;
    }

    /**
     * Maps a display name to a radix for number conversion. An unrecognised name returns 0, which
     * is not a valid radix.
     */
    public static int getNumberBase(String units) {
        if (units.equals("Decimal - Base 10")) return 10;
        if (units.equals("Binary - Base 2")) return 2;
        if (units.equals("Octal - Base 8")) return 8;
        if (units.equals("Hexadecimal - Base 16")) return 16;
        return 0;
    }

    /**
     * Radian/Second is the base. Example: 1 rad/s is about 57.2958 degrees per second.
     */
    public static double getAngularVelocityFactor(String units) {
        if (units.equals("Radian/Second")) return 1.0;
        if (units.equals("Radian/Minute")) return 60.0;
        if (units.equals("Radian/Hour")) return 3600.0;
        if (units.equals("Degree/Second")) return 57.2958;
        if (units.equals("Degree/Minute")) return 3437.75;
        if (units.equals("Degree/Hour")) return 206265.0;
        return 0.0;
    }

    public static double getLuminanceFactor(String units) {
        if (units.equals("Candela/Square Meter")) return 1.0;
        if (units.equals("Candela/Square Centimeter")) return 1.0E-4;
        if (units.equals("Candela/Square Foot")) return 0.09290304;
        if (units.equals("Candela/Square Inch")) return 6.4516E-4;
        return 0.0;
    }

    public static double getRadiationDoseRateFactor(String units) {
        if (units.equals("Gray/Second")) return 1.0;
        if (units.equals("Gigagray/Second")) return 1.0E-9;
        if (units.equals("Kilogray/Second")) return 0.001;
        if (units.equals("Centigary/Second")) return 100.0;
        if (units.equals("Milligary/Second")) return 1000.0;
        return 0.0;
    }

    public static double getSolutionConcentrationFactor(String units) {
        if (units.equals("Gram/Liter")) return 1.0;
        if (units.equals("Milligram/Liter")) return 1000.0;
        if (units.equals("Kilogram/Liter")) return 0.001;
        if (units.equals("Grain/Gallon")) return 58.4178;
        if (units.equals("Pound/Gallon")) return 0.0083454;
        return 0.0;
    }

    /**
     * Newton Meter is the base. Example: 1 N·m equals 100 N·cm, hence 100.0.
     */
    public static double getTorqueFactor(String units) {
        if (units.equals("Newton Meter")) return 1.0;
        if (units.equals("Kilonewton Meter")) return 0.001;
        if (units.equals("Dyne Meter")) return 100000.0;
        if (units.equals("Newton Centimeter")) return 100.0;
        return 0.0;
    }

    /**
     * Cubic Meter is the base. Example: 1 m³ equals 1,000,000 cm³.
     */
    public static double getVolumeFactor(String units) {
        if (units.equals("Cubic Meter")) return 1.0;
        if (units.equals("Cubic Kilometer")) return 1.0E-9;
        if (units.equals("Cubic Centimeter")) return 1000000.0;
        if (units.equals("Cubic Millimeter")) return 1.0E9;
        return 0.0;
    }

    public static double getCapacitanceFactor(String units) {
        if (units.equals("Farad")) return 1.0;
        if (units.equals("Kilofarad")) return 0.001;
        if (units.equals("Centifarad")) return 100.0;
        if (units.equals("Millifarad")) return 1000.0;
        return 0.0;
    }

    public static double getMolarConcentrationFactor(String units) {
        if (units.equals("Mol/Liter")) return 1.0;
        if (units.equals("Kilomol/Liter")) return 0.001;
        if (units.equals("Mol/Cubic Meter")) return 1000.0;
        if (units.equals("Kilomol/Cubic Meter")) return 1.0;
        return 0.0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
