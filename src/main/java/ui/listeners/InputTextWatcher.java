/*
 * Turns each edit of a screen's input field into a stored value and a fresh result, choosing the
 * screen class by kind. Only afterTextChanged does any work. For kinds 0 to 27 it casts target to
 * the class that kind names, reads that screen's own field, parses the text with
 * Double.parseDouble into the screen's number field, and then calls the screen's recompute method:
 * updateResult, convertUnits or prepareAndConvert, depending on the screen. Kind 28 keeps the raw
 * string for a number-base screen, and any other kind copies the text into a text tool and
 * reapplies its transform. The watcher keeps no state beyond kind and target.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.aldenex.unitcoverter.Conversions.Heat_Capacity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Heat_Density_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Illumination_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Image_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Inductance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Inertia_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Length_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Luminance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Magnet_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Permeability_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Power_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Prefix_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Pressure_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Radiation_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Resistance_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Resolution_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Solution_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Sound_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Speed_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Storage_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Surface_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Temperature_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Time_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Torque_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Urea_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Viscosity_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Volume_Conversion_Activity;
import com.aldenex.unitcoverter.Conversions.Weight_Conversion_Activity;
import com.aldenex.unitcoverter.Math.Number_Base_Activity;
import com.aldenex.unitcoverter.Tools.Text_Tool_Activity;

public final class InputTextWatcher implements TextWatcher {
    // Selects which activity type the target is and how its input is handled.
    public final int kind;
    /**
     * Typed as the shared activity base so that one watcher class serves every screen; each branch
     * below narrows it with its own cast.
     */
    public final AppCompatActivity target;

    /**
     * kind must name target's actual class. Each branch casts before its try block, so a mismatch,
     * such as kind 6 with a Weight_Conversion_Activity, throws ClassCastException out of
     * afterTextChanged.
     */
    public InputTextWatcher(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind, the default included, does nothing here; nothing is read until the edit is
     * complete.
     */
    @Override public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        switch (kind) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            case 11: break;
            case 12: break;
            case 13: break;
            case 14: break;
            case 15: break;
            case 16: break;
            case 17: break;
            case 18: break;
            case 19: break;
            case 20: break;
            case 21: break;
            case 22: break;
            case 23: break;
            case 24: break;
            case 25: break;
            case 26: break;
            case 27: break;
            case 28: break;
            default: break;
        }
    }

    /**
     * Also does nothing for every kind, so no parse or recompute happens while an edit is still in
     * progress.
     */
    @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (kind) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            case 11: break;
            case 12: break;
            case 13: break;
            case 14: break;
            case 15: break;
            case 16: break;
            case 17: break;
            case 18: break;
            case 19: break;
            case 20: break;
            case 21: break;
            case 22: break;
            case 23: break;
            case 24: break;
            case 25: break;
            case 26: break;
            case 27: break;
            case 28: break;
            default: break;
        }
    }

    /**
     * The editable argument is not read: each branch pulls the whole current text from the
     * screen's own field through getText().toString(). The branches differ mainly in field and
     * method names.
     */
    @Override public void afterTextChanged(Editable editable) {
        switch (kind) {
            // An empty field, a lone "-" or ".", or any text Double.parseDouble rejects sets the
            // value to 0.0 (NaN for Temperature, where 0 is a reading). The result is then
            // recomputed anyway, so it never keeps a stale number.
            case 0: {
                // Kind 0 uses input and value and recomputes through updateResult. Because the
                // cast sits outside the try, only failures in reading or parsing the text fall
                // back; a wrong kind is not absorbed.
                Heat_Capacity_Conversion_Activity screen = (Heat_Capacity_Conversion_Activity) target;
                try {
                    // Example: "12.5" stores 12.5, "1e3" stores 1000.0, and " 7 " stores 7.0,
                    // since parseDouble trims surrounding whitespace. It also accepts "NaN" and
                    // "Infinity" as those values.
                    screen.value = Double.parseDouble(screen.input.getText().toString());
                } catch (Exception exception) {
                    screen.value = 0.0;
                }
                // Runs outside the try, so an exception from the recompute is not caught here and
                // reaches the caller of afterTextChanged.
                screen.updateResult();
                break;
            }
            // Kinds 1 to 6 all read editTextFrom into enteredValue and recompute through
            // convertUnits.
            case 1: {
                Heat_Density_Conversion_Activity screen = (Heat_Density_Conversion_Activity) target;
                try {
                    screen.enteredValue = Double.parseDouble(screen.editTextFrom.getText().toString());
                } catch (Exception exception) {
                    // The fallback overwrites the previous number, so after the field is cleared
                    // convertUnits works from 0.0 and not from the last parsed value.
                    screen.enteredValue = 0.0;
                }
                screen.convertUnits();
                break;
            }
            case 2: {
                Illumination_Conversion_Activity screen = (Illumination_Conversion_Activity) target;
                try {
                    screen.enteredValue = Double.parseDouble(screen.editTextFrom.getText().toString());
                } catch (Exception exception) {
                    screen.enteredValue = 0.0;
                }
                screen.convertUnits();
                break;
            }
            case 3: {
                Image_Conversion_Activity screen = (Image_Conversion_Activity) target;
                try {
                    screen.enteredValue = Double.parseDouble(screen.editTextFrom.getText().toString());
                } catch (Exception exception) {
                    screen.enteredValue = 0.0;
                }
                screen.convertUnits();
                break;
            }
            case 4: {
                Inductance_Conversion_Activity screen = (Inductance_Conversion_Activity) target;
                try {
                    screen.enteredValue = Double.parseDouble(screen.editTextFrom.getText().toString());
                } catch (Exception exception) {
                    screen.enteredValue = 0.0;
                }
                screen.convertUnits();
                break;
            }
            case 5: {
                Inertia_Conversion_Activity screen = (Inertia_Conversion_Activity) target;
                try {
                    screen.enteredValue = Double.parseDouble(screen.editTextFrom.getText().toString());
                } catch (Exception exception) {
                    screen.enteredValue = 0.0;
                }
                screen.convertUnits();
                break;
            }
            case 6: {
                Length_Conversion_Activity screen = (Length_Conversion_Activity) target;
                try {
                    screen.enteredValue = Double.parseDouble(screen.editTextFrom.getText().toString());
                } catch (Exception exception) {
                    screen.enteredValue = 0.0;
                }
                screen.convertUnits();
                break;
            }
            // Kinds 7 to 12 read inputField into inputValue and recompute through updateResult.
            case 7: {
                Luminance_Conversion_Activity screen = (Luminance_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 8: {
                Magnet_Conversion_Activity screen = (Magnet_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 9: {
                Permeability_Conversion_Activity screen = (Permeability_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 10: {
                Power_Conversion_Activity screen = (Power_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 11: {
                Prefix_Conversion_Activity screen = (Prefix_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 12: {
                Pressure_Conversion_Activity screen = (Pressure_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            // Kinds 13 to 18 recompute through prepareAndConvert. Kinds 13 to 17 each read a field
            // with its own name (radiate, resistance, pixel, solute, volume), and 18 reads
            // inputField.
            case 13: {
                Radiation_Conversion_Activity screen = (Radiation_Conversion_Activity) target;
                try {
                    // The parsed number goes to inputValue, while radiate stays the text field it
                    // was read from.
                    screen.inputValue = Double.parseDouble(screen.radiate.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.prepareAndConvert();
                break;
            }
            case 14: {
                Resistance_Conversion_Activity screen = (Resistance_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.resistance.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.prepareAndConvert();
                break;
            }
            case 15: {
                Resolution_Conversion_Activity screen = (Resolution_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.pixel.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.prepareAndConvert();
                break;
            }
            case 16: {
                Solution_Conversion_Activity screen = (Solution_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.solute.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.prepareAndConvert();
                break;
            }
            case 17: {
                Sound_Conversion_Activity screen = (Sound_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.volume.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.prepareAndConvert();
                break;
            }
            case 18: {
                Speed_Conversion_Activity screen = (Speed_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.prepareAndConvert();
                break;
            }
            // From here through kind 27 the recompute is updateResult again.
            case 19: {
                Storage_Conversion_Activity screen = (Storage_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 20: {
                Surface_Conversion_Activity screen = (Surface_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            // The fallback here is NaN rather than 0.0, so a typed "0" reaches updateResult as 0.0
            // and an empty field reaches it as NaN.
            case 21: {
                Temperature_Conversion_Activity screen = (Temperature_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = Double.NaN;
                }
                screen.updateResult();
                break;
            }
            // Kinds 22 to 25 read from inputView instead of inputField but otherwise follow the
            // same parse-then-updateResult steps.
            case 22: {
                Time_Conversion_Activity screen = (Time_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputView.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 23: {
                Torque_Conversion_Activity screen = (Torque_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputView.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 24: {
                Urea_Conversion_Activity screen = (Urea_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputView.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 25: {
                Viscosity_Conversion_Activity screen = (Viscosity_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputView.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            // Kinds 26 and 27 read inputField again.
            case 26: {
                Volume_Conversion_Activity screen = (Volume_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            case 27: {
                Weight_Conversion_Activity screen = (Weight_Conversion_Activity) target;
                try {
                    screen.inputValue = Double.parseDouble(screen.inputField.getText().toString());
                } catch (Exception exception) {
                    screen.inputValue = 0.0;
                }
                screen.updateResult();
                break;
            }
            // The number-base screen keeps the raw text as a string and does not parse it into a
            // double. Its conversion call sits inside the try, unlike the recompute calls of the
            // other screens.
            case 28: {
                Number_Base_Activity screen = (Number_Base_Activity) target;
                try {
                    // The string is stored before the check below, so currentInput reflects the
                    // field even when no conversion follows.
                    screen.currentInput = screen.inputField.getText().toString();
                    // convertNumber runs only when the text is neither empty nor exactly "0".
                    // Inputs like "00" or "0.0" differ from "0" as strings and still convert. When
                    // the call is skipped, no recompute happens for this edit.
                    if (!screen.currentInput.equals("0") && !screen.currentInput.equals("")) {
                        screen.convertNumber();
                    }
                } catch (Exception exception) {
                    // An exception from reading the field or from convertNumber ends up here and
                    // sets currentInput to "0", with no further conversion attempt.
                    screen.currentInput = "0";
                }
                break;
            }
            // Any kind outside 0 to 28 is treated as a Text_Tool_Activity, so that screen can be
            // wired with any other number, for example 29 or -1.
            default: {
                Text_Tool_Activity screen = (Text_Tool_Activity) target;
                try {
                    screen.inputText = screen.inputEdit.getText().toString();
                    // Unlike the number-base screen, the transform runs on every edit, including
                    // when the field becomes empty.
                    screen.applyTransform();
                } catch (Exception exception) {
                    // If the read or the transform throws, the input is set to "" and
                    // applyTransform is called again. A transform that failed is therefore invoked
                    // a second time, and an exception from that second call is not caught.
                    screen.inputText = "";
                    screen.applyTransform();
                }
                break;
            }
        }
    }
}
