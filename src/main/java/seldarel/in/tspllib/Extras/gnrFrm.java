/*
 * Builds Android form controls from compact text specs, and reads single values such as the tag,
 * weight or linked function back out of those specs without building anything. Each creator splits
 * a spec on "-". If the whole spec contains any ":", the pieces after the type code are read by a
 * private parser as "key:value" tokens; otherwise fields are read by position, with the tag at
 * index 1 and the weight at index 4. Weights become zero-width LinearLayout.LayoutParams, so
 * controls share a horizontal row in proportion to their weights. Two lookup tables turn icon
 * names and short web-image names into drawable ids or image addresses.
 */
package seldarel.in.tspllib.Extras;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;
import java.util.Map;

import seldarel.in.tspllib.MyApplication;
import seldarel.in.tspllib.R;

/**
 * Holds only static methods and no fields, so nothing is kept between calls and the methods can be
 * called in any order; each call works on the spec string and the view it creates or is given.
 */
public class gnrFrm {

    //region Text Box
    private static EditText settxBx(String[] prmstrs, EditText txBx,Context context) {
        // Applies keyed tokens to the EditText it is given and returns that same instance.
        // prmstrs[0] is the type code. Each later element is split on ":" and used only when both
        // its key and its value pass cmn.chk_strng, so "req:" is skipped because Java's split
        // drops the trailing empty part. Unknown keys are ignored, and since tokens run left to
        // right, a repeated key overrides the earlier one. Example: "l-tag:dt_from-hint:From"
        // gives a number keyboard, tag "dt_from", today's date as text and the hint "From".
        int cnt = prmstrs.length;
        // Type code "l" (any case) selects a whole-number keyboard and "f" a decimal one; other
        // codes keep the default text input. The type is set before the tokens are read, and no
        // token changes the input type afterwards.
        if (prmstrs[0].equalsIgnoreCase("l")) {
            txBx.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else if (prmstrs[0].equalsIgnoreCase("f")) {
            txBx.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL |InputType.TYPE_CLASS_NUMBER);
        }
        String[] strs;
        float wt;
        for (int i = 1; i < cnt; i++) {
            // Only the part between the first and second ":" becomes the value, so a value with
            // its own colon is cut short: "hint:a:b" sets the hint to "a".
            strs = prmstrs[i].split("\\:");
            if (strs != null && strs.length > 1 && cmn.chk_strng(strs[0]) && cmn.chk_strng(strs[1])) {
                {
                    if (strs[0].equals("wt")) {
                        wt = (float)cmn.getDblNumber_string(strs[1]);
                        // Zero width plus a weight makes the box take its share of the space left
                        // in the parent LinearLayout. Two controls weighted 1 and 3 in one row get
                        // a quarter and three quarters of the width.
                        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
                        txBx.setLayoutParams(layout);
                    }
                    else if (strs[0].equals("tag")) {
                        // The tag is how this control is found later, as cntrlTag and imgVwAdvFnct
                        // below show. A tag containing "dt_" pre-fills the current date from
                        // cmn.dt_today; otherwise one containing "tm_" pre-fills the current time
                        // from cmn.tm_now. Unlike the positional form, the keyboard is not
                        // switched to a date or time variant here.
                        txBx.setTag(strs[1]);
                        if (strs[1].contains("dt_")) {
                            txBx.setText(cmn.dt_today());
                        }
                        else if (strs[1].contains("tm_")) {
                            txBx.setText(cmn.tm_now());
                        }
                    }
                    else if (strs[0].equals("hint")) {
                        txBx.setHint(strs[1]);
                    }
                    else if (strs[0].equals("req")) {
                        // The value of "req" is only checked for being present. Any value
                        // recolours the hint with R.color.reqHint to mark the field as required.
                        txBx.setHintTextColor(context.getResources().getColor(R.color.reqHint));
                    }
                    else if (strs[0].equals("fntsz")) {
                        // The size is in density-independent pixels. A value that is not a number
                        // makes Float.parseFloat throw NumberFormatException out of the public
                        // creator.
                        txBx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(strs[1]));
                    }
                    else if (strs[0].equals("fntdec")) {
                        // Decoration codes used by every control in this class are "b" bold, "i"
                        // italic and "bi" bold italic; any other code keeps the current style.
                        // Passing a null typeface keeps the default family and applies only the
                        // style.
                        if (strs[1].equals("b")) {
                            txBx.setTypeface(null, Typeface.BOLD);
                        }
                        else if (strs[1].equals("i")) {
                            txBx.setTypeface(null, Typeface.ITALIC);
                        }
                        else if (strs[1].equals("bi")) {
                            txBx.setTypeface(null, Typeface.BOLD_ITALIC);
                        }
                    }
                    else if (strs[0].equals("fntalgn")) {
                        // Alignment codes used by every control in this class are "0" start, "1"
                        // centre and "2" end; other values leave the alignment as it was. Start
                        // and end follow the text direction, so they swap sides for right-to-left
                        // text.
                        if (strs[1].equals("0")) {
                            txBx.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                        }
                        else if (strs[1].equals("1")) {
                            txBx.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        }
                        else if (strs[1].equals("2")) {
                            txBx.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                        }
                    }
                    else if (strs[0].equals("length")) {
                        // Only a positive length installs a LengthFilter; for example, "length:10"
                        // stops input at 10 characters. setFilters replaces any filters the box
                        // already had rather than adding to them.
                        int lnght=cmn.getIntNumber_string(strs[1]);
                        if (lnght>0) {
                            InputFilter[] FilterArray = new InputFilter[1];
                            FilterArray[0] = new InputFilter.LengthFilter(lnght);
                            txBx.setFilters(FilterArray);
                        }
                    }
                    else if (strs[0].equals("min")) {
                        int min=cmn.getIntNumber_string(strs[1]);
                    }
                    else if (strs[0].equals("blnkdt")) {
                        // "blnkdt:1" empties the text. Tokens run in order, so it clears a date or
                        // time placed by an earlier "tag" token, but a "tag" token after it fills
                        // the text again.
                        if (strs[1].equals("1")) {
                            txBx.setText("");
                        }
                    }
                }
            }
        }
        return txBx;
    }

    /**
     * Public entry for text boxes. If any ":" appears anywhere in the spec, the keyed parser above
     * is used, so a positional spec whose hint holds a colon is read as keyed. Positional fields
     * are 0 type code, 1 tag, 4 weight, 5 hint, 6 required marker, 9 font size, 10 decoration and
     * 11 alignment; fields 2, 3, 7 and 8 are not read here.
     */
    public static EditText settxBx(String s,Context context) {
        float wt;
        EditText txBx = new EditText(context);
        // Because fields are separated by "-", no value may itself contain "-".
        // "l-qty-x-x-1-Min-Max" would give the hint "Min" and shift "Max" into the required-marker
        // slot.
        String[] strs = s.split("\\-");
        int pos = s.indexOf(":");
        if (pos > -1) {
            return settxBx(strs, txBx,context);
        }
        else {
            // Fields 1, 4 and 5 are read without a length check, so a positional spec needs at
            // least six "-"-separated parts. Fewer parts throw ArrayIndexOutOfBoundsException, and
            // a non-numeric weight throws NumberFormatException.
            wt = Float.parseFloat(strs[4]);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
            txBx.setLayoutParams(layout);
            txBx.setTag(strs[1]);
            txBx.setHint(strs[5]);
            // Any non-empty text in field 6 marks the box as required by recolouring its hint; its
            // content is not otherwise read.
            if (strs.length > 6 && cmn.chk_strng(strs[6])) { if (strs[6].length() > 0) { txBx.setHintTextColor(context.getResources().getColor(R.color.reqHint)); } }
            // A date or time tag takes priority over the "l"/"f" type code. "dt_" is tested first,
            // so a tag with both markers gets a date keyboard and today's date, and a tag with
            // only "tm_" gets a time keyboard and the current time. Example:
            // "l-dt_adm-x-x-2-Admission" makes a date box of weight 2 with hint "Admission", and
            // the "l" is ignored.
            if (cmn.chk_strng(strs[1]) == true && (strs[1].indexOf("dt_") > -1 || strs[1].indexOf("tm_") > -1)) {
                txBx.setInputType(InputType.TYPE_CLASS_DATETIME | (strs[1].indexOf("dt_") > -1 ? InputType.TYPE_DATETIME_VARIATION_DATE : InputType.TYPE_DATETIME_VARIATION_TIME));
                if (strs[1].indexOf("dt_") > -1) {
                    txBx.setText(cmn.dt_today());
                }
                else if (strs[1].indexOf("tm_") > -1) {
                    txBx.setText(cmn.tm_now());
                }
            }
            else if (strs[0].equalsIgnoreCase("l")) {
                {txBx.setInputType(InputType.TYPE_CLASS_NUMBER); }
            }
            else if (strs[0].equalsIgnoreCase("f")) {txBx.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL |InputType.TYPE_CLASS_NUMBER);
            }
            // Field 9 is the text size in dp. When it is missing or empty the else branch sets 16
            // dp, so every positional text box gets an explicit size.
            if (strs != null && strs.length > 9 && strs[9] != null && cmn.chk_strng(strs[9])) {
                float fontsz = Float.parseFloat(strs[9]);
                txBx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsz);
            }
            else { txBx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f); }
            // Field 10 takes the decoration codes "b", "i" and "bi" described for the keyed form.
            if (strs != null && strs.length > 10 && strs[10] != null && cmn.chk_strng(strs[10])) {
                if (strs[10].equals("b")) {
                    txBx.setTypeface(null, Typeface.BOLD);
                }
                else if (strs[10].equals("i")) {
                    txBx.setTypeface(null, Typeface.ITALIC);
                }
                else if (strs[10].equals("bi")) {

                    txBx.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
            // Field 11 takes the alignment codes "0", "1" and "2" described for the keyed form.
            if (strs != null && strs.length > 11 && strs[11] != null && cmn.chk_strng(strs[11])) {
                if (strs[11].equals("0")) {
                    txBx.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                else if (strs[11].equals("1")) {
                    txBx.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                else if (strs[11].equals("2")) {
                    txBx.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
            }
        }

        return txBx;
    }
    //endregion

    //region Combo Box (Spinner)
    private static Spinner spnCrtT(String[] prmstrs, Spinner spn, Context context) {
        // Keyed spinner parser. It understands only "wt", "tag" and "fntalgn" and ignores other
        // keys. Unlike the text box parser it does not check that a token has a value, so each of
        // these three keys must carry a non-empty value after ":", or reading strs[1] throws
        // ArrayIndexOutOfBoundsException.
        int cnt = prmstrs.length;
        String[] strs;
        float wt;
        for (int i = 1; i < cnt; i++) {
            strs = prmstrs[i].split("\\:");
            if (strs[0].equals("wt")) {
                wt = (float)cmn.getDblNumber_string(strs[1]);
                LinearLayout.LayoutParams layout;
                layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
                spn.setLayoutParams(layout);
            }
            else if (strs[0].equals("tag")) {
                spn.setTag(strs[1]);
            }
            else if (strs[0].equals("fntalgn")) {
                if (strs[1].equals("0")) {
                    spn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                else if (strs[1].equals("1")) {
                    spn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                else if (strs[1].equals("2")) {
                    spn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
            }
        }
        return spn;

    }

    /**
     * Public entry for spinners, choosing the keyed or positional form by the same any-colon test
     * as the text boxes. The positional form reads only the tag (field 1) and the weight (field
     * 4). No items or adapter are set here, so the spinner is empty when returned.
     */
    public static Spinner spnCrt(String s, Context context) {
        Spinner spn = new Spinner(context);
        String[] prmstrs = s.split("\\-");
        int pos = s.indexOf(":");
        if (pos > -1) {
            return spnCrtT(prmstrs, spn, context);
        }
        float wt;
        wt = Float.parseFloat(prmstrs[4]);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
        // Only positional spinners get these 10-pixel top and bottom margins. LayoutParams margins
        // are raw pixels, so their size on screen varies with screen density.
        layout.setMargins(0, 10, 0, 10);
        spn.setLayoutParams(layout);
        spn.setTag(prmstrs[1]);

        return spn;
    }

    //endregion

    //region Button Background
    public static void Btn_bckClr(Map<String, Button> btns, String s) {
        // The command is split on "|". Part 0 is skipped, part 1 is the key of the button in btns,
        // and part 2 is its new colour. Nothing changes when there are fewer than three parts,
        // when part 1 or 2 fails cmn.chk_strng, or when the key is absent or maps to null.
        // Example: "c|save|00aa00" paints the button stored under "save" with #00aa00 and leaves
        // its text colour alone.
        String[] prmstrs = s.split("\\|");
        if (prmstrs != null && prmstrs.length > 2 && cmn.chk_strng(prmstrs[1]) && cmn.chk_strng(prmstrs[2])) {
            if (!btns.containsKey(prmstrs[1])) { return; }
            Button btn = btns.get(prmstrs[1]);
            if (btn == null) { return; }
            // The "#" goes on first, so the keyword checks below match "#rvrs" and "#nor" whether
            // or not the caller wrote a "#".
            if (!prmstrs[2].contains("#")) { prmstrs[2] = "#" + prmstrs[2]; }
            // "rvrs" gives white text on black, "nor" black text on white
            if (prmstrs[2].contains("#rvrs")) {
                // Replacing the keyword with a concrete colour lets the single parseColor call
                // below handle keywords and plain colours alike.
                prmstrs[2] = "#000000";
                btn.setTextColor(Color.parseColor("#FFFFFF"));
            }
            else if (prmstrs[2].contains("#nor")) {
                prmstrs[2] = "#FFFFFF";
                btn.setTextColor(Color.parseColor("#000000"));
            }
            // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB"; any other text throws
            // IllegalArgumentException out of this method.
            btn.setBackgroundColor(Color.parseColor(prmstrs[2]));
        }
    }
    //endregion

    //region Image View
    public static ImageView crt_imgvw(String s, Context context) {
        // Public entry for image views; a spec with any ":" goes to the keyed parser instead.
        // Positional fields are 1 tag, 2 maximum height in pixels, 4 weight and 5 icon name for
        // getIcon. Fields 1, 2 and 4 are read without a length check, so at least five parts are
        // needed.
        ImageView imgVw = new ImageView(context);
        String[] prmstrs = s.split("\\-");
        int pos = s.indexOf(":");
        if (pos > -1) {
            return crt_imgvwt(prmstrs, imgVw, context);
        }
        else {
            float wt = Float.parseFloat(prmstrs[4]);
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
            imgVw.setTag(prmstrs[1]);
            imgVw.setLayoutParams(layout);
            // CENTER_INSIDE scales an image down to fit inside the view without cropping and never
            // scales it up.
            imgVw.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (prmstrs[2] != null && cmn.chk_strng(prmstrs[2]) == true) {
                int max_hght = cmn.getIntNumber_string(prmstrs[2]);
                imgVw.setMaxHeight(max_hght);
            }
            if (prmstrs.length>5 && prmstrs[1] != null && cmn.chk_strng(prmstrs[5]) == true) {
                // getIcon gives 0 for names it does not list, and that id is passed straight to
                // setImageResource here.
                int iconId = getIcon(prmstrs[5]);
                imgVw.setImageResource(iconId);
            }

        }
        return imgVw;
    }

    /**
     * Keyed image parser. Its keys are "wt", "tag", "hght", "icon", "webimg", "weblnk", "setY" and
     * "hdn". Tokens are applied left to right on the same view, so a later token of the same kind
     * overrides an earlier one. "setY" needs no value because its branch never reads strs[1];
     * every other listed key must carry a value after ":", or strs[1] throws.
     */
    private static ImageView crt_imgvwt(String[] prmstrs,ImageView ImageVw, Context context) {
        int cnt = prmstrs.length;
        String[] strs;
        float wt;
        for (int i = 1; i < cnt; i++) {
            strs = prmstrs[i].split("\\:");
            if (strs[0].equals("wt")) {
                wt = (float)cmn.getDblNumber_string(strs[1]);
                LinearLayout.LayoutParams layout;
                layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
                ImageVw.setLayoutParams(layout);
            }
            else if (strs[0].equals("tag")) {
                ImageVw.setTag(strs[1]);
            }
            else if (strs[0].equals("hght")) {
                if (strs[1] != null && cmn.chk_strng(strs[1]) == true) {
                    int max_hght = cmn.getIntNumber_string(strs[1]);
                    ImageVw.setMaxHeight(max_hght);
                }
            }
            else if (strs[0].equals("icon")) {
                if (strs[1] != null && cmn.chk_strng(strs[1]) == true) {
                    int iconId = getIcon(strs[1]);
                    ImageVw.setImageResource(iconId);
                }
            }
            else if (strs[0].equals("webimg")) {
                if (strs[1] != null && cmn.chk_strng(strs[1]) == true) {
                    strs[1] = "https://" + strs[1];
                    Picasso.get().load(strs[1]).into(ImageVw);
                }
            }
            else if (strs[0].equals("weblnk")) {
                if (strs[1] != null && cmn.chk_strng(strs[1]) == true) {
                    // weblnk turns a short name into a fixed image address. An unknown name gives
                    // "", and then nothing is loaded.
                    strs[1] = weblnk(strs[1]);
                    if (cmn.chk_strng(strs[1])==true) {
                        Picasso.get().load(strs[1]).into(ImageVw);
                    }
                }
            }
            else if (strs[0].equals("setY")) {
                // Sets the view's Y position to 150 pixels beyond the screen height that
                // MyApplication reports; with a 1920-pixel screen, Y becomes 2070. The cast
                // requires the app's Application class to be MyApplication, otherwise it throws
                // ClassCastException.
                MyApplication myapp = (MyApplication)(context.getApplicationContext());
                ImageVw.setY(myapp.getScrnHeight()+150);
            }
            else if (strs[0].equals("hdn")) {
                // Only "1" hides the view. INVISIBLE keeps the view's space in the row, so its
                // neighbours do not move; GONE would give its share of the width to them.
                if (strs[1].equals("1")) { ImageVw.setVisibility(View.INVISIBLE); }
            }

        }

        return ImageVw;
    }
    //endregion

    //region Buttons
    private static Button BtnCrt(String[] prmstrs,Button btn,Context context) {
        // Keyed button parser, used when a Context is available for reading the screen height that
        // "S." heights need. Because "bckclr" and "rnd" both scan the whole token list, their
        // order does not matter. A single colour plus "rnd" gives a rounded shape filled with that
        // colour, and a "$" gradient plus "rnd" gives a rounded gradient drawn by the "bckclr"
        // branch. Other tokens apply left to right, so a later one of the same kind wins.
        int cnt = prmstrs.length;
        String[] strs;
        float wt;
        LinearLayout.LayoutParams layout;
        for (int i = 1; i < cnt; i++) {
            strs = prmstrs[i].split("\\:");
            if (strs[0].equals("wt")) {
                wt = (float)cmn.getDblNumber_string(strs[1]);
                layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
                // This is the button's layout gravity inside its parent, not the gravity of its
                // text; in a horizontal row it centres the button vertically when the button is
                // shorter than the row.
                layout.gravity = Gravity.CENTER;
                btn.setLayoutParams(layout);
            }
            else if (strs[0].equals("tag")) {
                btn.setTag(strs[1]);
            }
            else if (strs[0].equals("txt")) {
                btn.setText(strs[1]);
            }
            else if (strs[0].equals("fntsz")) {
                float fontsz = Float.parseFloat(strs[1]);
                btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsz);
            }
            else if (strs[0].equals("fntdec")) {
                if (strs[1].equals("b")) {
                    btn.setTypeface(null, Typeface.BOLD);
                } else if (strs[1].equals("i")) {
                    btn.setTypeface(null, Typeface.ITALIC);
                } else if (strs[1].equals("bi")) {
                    btn.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
            else if (strs[0].equals("fntalgn")) {
                if (strs[1].equals("0")) {
                    btn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                else if (strs[1].equals("1")) {
                    btn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                else if (strs[1].equals("2")) {
                    btn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
            }
            else if (strs[0].equals("bckclr")) {
                // A single colour sets a flat background, unless an "rnd:" token paints it in a
                // rounded shape. Two colours joined by "$", such as
                // "ff0000$0000ff", make a left-to-right gradient.
                if (strs[1].contains("$") == false) {
                    if (strs[1].contains("#") == false) { strs[1] = "#" + strs[1]; }
                    boolean bRnd = false;
                    // When any token begins with "rnd:", the flat colour is not set here. The
                    // "rnd" branch paints it into a rounded shape instead, whichever of the two
                    // tokens comes first.
                    for (int j = 0; j < cnt; j++) { if (prmstrs[j].indexOf("rnd:") == 0) { bRnd = true; break; } }
                   if (bRnd == false) { btn.setBackgroundColor(Color.parseColor(strs[1])); }
                }
                else {
                    // Here "#" is always prepended, so gradient colours must be written without
                    // one; "bckclr:#ff0000$0000ff" would become "##ff0000" and parseColor would
                    // throw. Both parts must be non-empty, otherwise no background is set.
                    String[] strsclr = strs[1].split("\\$");
                    if (strsclr != null && strsclr.length > 1 && strsclr[0] != null & strsclr[1] != null & cmn.chk_strng(strsclr[0]) & cmn.chk_strng(strsclr[1])) {
                        strsclr[0]="#" + strsclr[0];
                        strsclr[1]="#" + strsclr[1];
                        int[] colors = {Color.parseColor(strsclr[0]), Color.parseColor(strsclr[1])};
                        // LEFT_RIGHT puts the first colour at the left edge and blends it into the
                        // second at the right edge.
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                        float CrcrRd = 0;
                        // The first "rnd:" token with a non-empty value gives the corner radius in
                        // pixels. Without one, the gradient keeps square corners.
                        for (int j = 0; j < cnt; j++) {
                            if (prmstrs[j].indexOf("rnd:") == 0) {
                                String[] strsRnd = prmstrs[j].split("\\:");
                                if (strsRnd != null && strsRnd.length > 1 && strsRnd[1] != null & cmn.chk_strng(strsRnd[1])) {
                                    CrcrRd = Float.parseFloat(strsRnd[1]);
                                    gd.setCornerRadius(CrcrRd);
                                    break;
                                }
                            }
                        }
                        btn.setBackground(gd);

                    }
                }
            }
            else if (strs[0].equals("icon")) {
                // The icon is drawn on the start side of the text at its intrinsic size. getIcon
                // returns 0 for names it does not know, and then no icon is added.
                int iconId = getIcon(strs[1]);
                if (iconId > 0) {
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);
                }
            }
            else if (strs[0].equals("txtclr")) {
                // Text colours work with or without a leading "#".
                if (strs[1].indexOf("#") == -1) { strs[1] = "#" + strs[1]; }
                btn.setTextColor(Color.parseColor(strs[1]));
            }
            else if (strs[0].equals("hght")) {
                int hght;
                // A value containing "S." means a fraction of the screen: the screen height that
                // MyApplication reports is divided by the number after the first ".", and the
                // result is cast to int. Example: "hght:S.4" on a 2000-pixel screen gives 500. Any
                // other value is a pixel count, and setHeight makes the button exactly that tall.
                if (strs[1].indexOf("S.")>-1) {
                    String[] hgtstr = strs[1].split("\\.");
                    MyApplication myapp = (MyApplication)(context.getApplicationContext());
                    hght = (int)(myapp.getScrnHeight() / cmn.getIntNumber_string(hgtstr[1]));
                }
                else {
                    hght = cmn.getIntNumber_string(strs[1]);
                }
                btn.setHeight(hght);
            }
            else if (strs[0].equals("rnd")) {
                // Finds the first "bckclr:" token. If it holds a "$" gradient, the "bckclr" branch
                // draws the background and nothing is done here. If it holds a single colour, that
                // colour fills the shape, with "#" added when missing.
                boolean bRndChkBckClr = true;
                String bckClr = "#FFFFFF";
                for (int k = 0; k < cnt; k++) {
                    if (prmstrs[k].indexOf("bckclr:") == 0) {
                        if (prmstrs[k].indexOf("$") > -1) {
                            bRndChkBckClr = false;
                            break;
                        } else {
                            String[] StrsChck = prmstrs[k].split("\\:");
                            if (StrsChck != null && StrsChck.length > 1 && StrsChck[1] != null && cmn.chk_strng(StrsChck[1])) {
                                bckClr = StrsChck[1];
                                if (bckClr.indexOf("#")==-1) { bckClr = "#" + bckClr; }
                            }
                            // an empty colour entry is skipped; without a usable one the shape stays white
                            else { continue; }
                        }
                        break;
                    }
                }

                if (bRndChkBckClr == true) {
                    GradientDrawable shape = new GradientDrawable();
                    // The token's value is the corner radius in pixels and must be a number, or
                    // Float.parseFloat throws. The shape gets a 2-pixel black border, plus 2
                    // pixels of left and right padding only on API level 30 and above.
                    shape.setCornerRadius(Float.parseFloat(strs[1]));
                    shape.setColor(Color.parseColor(bckClr));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { shape.setPadding(2, 0, 2, 0); }
                    shape.setStroke(2, Color.BLACK);
                    btn.setBackground(shape);
                }
            }
            else if (strs[0].equals("topm")) {
                btn.setTop(cmn.getIntNumber_string(strs[1]));
            }
        }
        return btn;
    }

    /**
     * Context-free twin of the keyed parser above, called by BtnCrtRcyclr. In this version "wt"
     * sets no layout gravity, and a "wblnk" token is accepted. "S." heights become 0 because the
     * screen height is read through a Context. The rounded shape gets a 3-pixel border and no
     * padding, and "topm" is not handled.
     */
    private static Button BtnCrt(String[] prmstrs, Button btn) {
        int cnt = prmstrs.length;
        String[] strs;
        float wt;
        LinearLayout.LayoutParams layout;
        for (int i = 1; i < cnt; i++) {
            strs = prmstrs[i].split("\\:");
            if (strs[0].equals("wt")) {
                wt = (float)cmn.getDblNumber_string(strs[1]);
                layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
                btn.setLayoutParams(layout);
            }
            else if (strs[0].equals("tag")) {
                btn.setTag(strs[1]);
            }
            else if (strs[0].equals("txt")) {
                btn.setText(strs[1]);
            }
            else if (strs[0].equals("fntsz")) {
                float fontsz = Float.parseFloat(strs[1]);
                btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsz);
            }
            else if (strs[0].equals("fntdec")) {
                if (strs[1].equals("b")) {
                    btn.setTypeface(null, Typeface.BOLD);
                } else if (strs[1].equals("i")) {
                    btn.setTypeface(null, Typeface.ITALIC);
                } else if (strs[1].equals("bi")) {
                    btn.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
            else if (strs[0].equals("fntalgn")) {
                if (strs[1].equals("0")) {
                    btn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                else if (strs[1].equals("1")) {
                    btn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                else if (strs[1].equals("2")) {
                    btn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
            }
            else if (strs[0].equals("bckclr")) {
                if (strs[1].indexOf("$") == -1) {
                    if (strs[1].indexOf("#") == -1) { strs[1] = "#" + strs[1]; }
                    boolean bRnd = false;
                    for (int j = 0; j < cnt; j++) { if (prmstrs[j].indexOf("rnd:") == 0) { bRnd = true; break; } }
                    if (bRnd == false) { btn.setBackgroundColor(Color.parseColor(strs[1])); }
                }
                else {
                    String[] strsclr = strs[1].split("\\$");
                    if (strsclr != null && strsclr.length > 1 && strsclr[0] != null & strsclr[1] != null & cmn.chk_strng(strsclr[0]) & cmn.chk_strng(strsclr[1])) {
                        strsclr[0]="#" + strsclr[0];
                        strsclr[1]="#" + strsclr[1];
                        int[] colors = {Color.parseColor(strsclr[0]), Color.parseColor(strsclr[1])};
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                        float CrcrRd = 0;
                        for (int j = 0; j < cnt; j++) {
                            if (prmstrs[j].indexOf("rnd:") == 0) {
                                String[] strsRnd = prmstrs[j].split("\\:");
                                if (strsRnd != null && strsRnd.length > 1 && strsRnd[1] != null & cmn.chk_strng(strsRnd[1])) {
                                    CrcrRd = Float.parseFloat(strsRnd[1]);
                                    gd.setCornerRadius(CrcrRd);
                                    break;
                                }
                            }
                        }
                        btn.setBackground(gd);

                    }
                }
            }
            else if (strs[0].equals("icon")) {
                int iconId = getIcon(strs[1]);
                if (iconId > 0) {
                    btn.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);
                }
            }
            else if (strs[0].equals("wblnk")) {
                // web links need no button setup
            }
            else if (strs[0].equals("txtclr")) {
                if (strs[1].indexOf("#") == -1) { strs[1] = "#" + strs[1]; }
                btn.setTextColor(Color.parseColor(strs[1]));
            }
            else if (strs[0].equals("hght")) {
                int hght;
                if (strs[1].indexOf("S.")>-1) {
                    // Without a Context the screen height cannot be read, so "S." values give 0.
                    hght=0;
                }
                else {
                    hght = cmn.getIntNumber_string(strs[1]);
                }
                btn.setHeight(hght);
            }
            else if (strs[0].equals("rnd")) {
                boolean bRndChkBckClr = true;
                String bckClr = "#FFFFFF";
                for (int k = 0; k < cnt; k++) {
                    if (prmstrs[k].indexOf("bckclr:") == 0) {
                        if (prmstrs[k].indexOf("$") > -1) {
                            bRndChkBckClr = false;
                            break;
                        } else {
                            String[] StrsChck = prmstrs[k].split("\\:");
                            if (StrsChck != null && StrsChck.length > 1 && StrsChck[1] != null && cmn.chk_strng(StrsChck[1])) {
                                bckClr = StrsChck[1];
                                if (bckClr.indexOf("#")==-1) { bckClr = "#" + bckClr; }
                            }
                            // an empty colour entry is skipped; without a usable one the shape stays white
                            else { continue; }
                        }
                        break;
                    }
                }
                if (bRndChkBckClr == true) {
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(Float.parseFloat(strs[1]));
                    shape.setColor(Color.parseColor(bckClr));
                    shape.setStroke(3, Color.parseColor("#000000"));
                    btn.setBackground(shape);
                }
            }
        }
        return btn;
    }

    /**
     * Public entry for buttons; a spec with any ":" goes to the keyed parser. Positional fields
     * are 1 tag, 4 weight, 5 text, 6 text size, 7 decoration, 8 alignment, 9 background, 10 corner
     * radius, 11 icon name, 13 height and 14 text colour; fields 2, 3 and 12 are not read here.
     * Fields 1, 4 and 5 are read without a length check, so at least six parts are needed.
     */
    public static Button BtnCrt(String param2, Context context) {
        Button btn = new Button(context);
        String[] prmstrs = param2.split("\\-");
        int pos = param2.indexOf(":");
        float wt;
        if (pos > -1) {
            return BtnCrt(prmstrs, btn, context);
        }
        wt = Float.parseFloat(prmstrs[4]);
        // A corner radius in field 10 installs a white rounded shape with a 2-pixel border. A
        // colour in field 9, applied further down, replaces that whole drawable, so in this method
        // a radius and a background colour do not combine; BtnCrtRcyclr handles that case
        // differently.
        if (prmstrs.length > 10 && prmstrs[10] != null && cmn.chk_strng(prmstrs[10]) == true) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(Float.parseFloat(prmstrs[10]));
            shape.setColor(Color.WHITE);
            shape.setStroke(2, -770288);
            btn.setBackground(shape);
        }
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
        btn.setLayoutParams(layout);
        btn.setTag(prmstrs[1]);
        btn.setText(prmstrs[5]);
        if (prmstrs.length > 6 && prmstrs[6] != null && cmn.chk_strng(prmstrs[6]) == true) {
            float fontsz = Float.parseFloat(prmstrs[6]);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsz);
        } else {
            // When field 6 is missing, the size defaults to 16 dp.
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        }
        if (prmstrs.length > 7 && prmstrs[7] != null && cmn.chk_strng(prmstrs[7]) == true) {
            if (prmstrs[7].equals("b")) {
                btn.setTypeface(null, Typeface.BOLD);
            } else if (prmstrs[7].equals("i")) {
                btn.setTypeface(null, Typeface.ITALIC);
            } else if (prmstrs[7].equals("bi")) {
                btn.setTypeface(null, Typeface.BOLD_ITALIC);
            }
        }
        if (prmstrs.length > 8 && prmstrs[8] != null && cmn.chk_strng(prmstrs[8]) == true) {
            if (prmstrs[8].equals("0")) {
                btn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            } else if (prmstrs[8].equals("1")) {
                btn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else if (prmstrs[8].equals("2")) {
                btn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            }
        }

        // Field 9 is either one colour, with or without "#", for a flat background, or two colours
        // joined by "$" and written without "#" for a left-to-right gradient.
        if (prmstrs.length > 9 && prmstrs[9] != null && cmn.chk_strng(prmstrs[9]) == true) {
            if (prmstrs[9].indexOf("$") == -1) {
                if (prmstrs[9].indexOf("#") == -1) { prmstrs[9] = "#" + prmstrs[9]; }
                btn.setBackgroundColor(Color.parseColor(prmstrs[9]));
            } else {
                String[] strsclr = prmstrs[9].split("\\$");
                if (strsclr != null && strsclr.length > 1 && strsclr[0] != null &
                        strsclr[1] != null & cmn.chk_strng(strsclr[0]) &
                        cmn.chk_strng(strsclr[1])) {
                    strsclr[0] = "#" + strsclr[0];
                    strsclr[1] = "#" + strsclr[1];
                    int[] arrayOfInt = { Color.parseColor(strsclr[0]), Color.parseColor(strsclr[1]) };
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, arrayOfInt);
                    btn.setBackground(gd);
                }
            }
        }

        if (prmstrs.length > 11 && prmstrs[11] != null && cmn.chk_strng(prmstrs[11]) == true) {
            int theIcon = getIcon(prmstrs[11]);
            if (theIcon > 0) { btn.setCompoundDrawablesRelativeWithIntrinsicBounds(theIcon, 0, 0, 0); }
        }

        if (prmstrs.length > 13 && prmstrs[13] != null && cmn.chk_strng(prmstrs[13]) == true) {
            int hght;
            // Same height rule as the keyed "hght" token: "S.3" on an 1800-pixel screen gives 600,
            // and other values are exact pixel heights.
            if (prmstrs[13].indexOf("S.") > -1) {
                String[] hgtstr = prmstrs[13].split("\\.");
                MyApplication myapp = (MyApplication) context.getApplicationContext();
                hght = (int) (myapp.getScrnHeight() / cmn.getIntNumber_string(hgtstr[1]));
            } else {
                hght = cmn.getIntNumber_string(prmstrs[13]);
            }
            btn.setHeight(hght);
        }

        if (prmstrs.length > 14 && prmstrs[14] != null && cmn.chk_strng(prmstrs[14]) == true) {
            if (prmstrs[14].indexOf("#") == -1) { prmstrs[14] = "#" + prmstrs[14]; }
            // Field 14 sets the text colour, written with or without "#".
            btn.setTextColor(Color.parseColor(prmstrs[14]));
        }
        return btn;
    }

    /**
     * Configures a button the caller already holds, such as one reused in a list row, instead of
     * creating one, and needs no Context. Field 4 is parsed before the form test, so even a keyed
     * spec must have at least five "-"-separated parts. Keyed specs then go to the context-free
     * parser, and that weight is not used. Positional fields match BtnCrt, plus field 12 as a
     * width.
     */
    public static Button BtnCrtRcyclr(String s, Button btn) {
        float wt;
        String[] prmstrs = s.split("\\-");
        wt = cmn.getFltNumber_string(prmstrs[4]);

        boolean bckBln=false;
        int pos = s.indexOf(":");
        if (pos > -1) {
            return BtnCrt(prmstrs, btn);
        }

        // Unlike BtnCrt, a radius and a colour combine here. A single colour from field 9 fills
        // the rounded shape, and white is used when field 9 is missing or empty; bckBln then stops
        // the field-9 step below from replacing the shape. With a "$" gradient in field 9, the
        // shape gets no fill colour and the gradient is not drawn either. No border is added.
        if (prmstrs.length > 10 && prmstrs[10] != null && cmn.chk_strng(prmstrs[10]) == true) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(Float.parseFloat(prmstrs[10]));
            if (prmstrs.length > 9 && prmstrs[9] != null && cmn.chk_strng(prmstrs[9]) == true) {
                if (prmstrs[9].indexOf("$") == -1) {
                    if (prmstrs[9].indexOf("#") == -1) { prmstrs[9] = "#" + prmstrs[9]; }
                    shape.setColor(Color.parseColor(prmstrs[9]));
                }
            } else {
                shape.setColor(Color.WHITE);
            }
            bckBln = true;
            btn.setBackground(shape);
        }
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
        btn.setLayoutParams(layout);
        btn.setTag(prmstrs[1]);
        btn.setText(prmstrs[5]);
        if (prmstrs.length > 6 && prmstrs[6] != null && cmn.chk_strng(prmstrs[6]) == true) {
            float fontsz = Float.parseFloat(prmstrs[6]);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsz);
        } else {
            btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
        }

        if (prmstrs.length > 7 && prmstrs[7] != null && cmn.chk_strng(prmstrs[7]) == true) {
            if (prmstrs[7].equals("b")) {
                btn.setTypeface(null, Typeface.BOLD);
            } else if (prmstrs[7].equals("i")) {
                btn.setTypeface(null, Typeface.ITALIC);
            } else if (prmstrs[7].equals("bi")) {
                btn.setTypeface(null, Typeface.BOLD_ITALIC);
            }
        }
        if (prmstrs.length > 8 && prmstrs[8] != null && cmn.chk_strng(prmstrs[8]) == true) {
            if (prmstrs[8].equals("0")) {
                btn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            } else if (prmstrs[8].equals("1")) {
                btn.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } else if (prmstrs[8].equals("2")) {
                btn.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            }
        }

        // bckBln is true once the rounded shape already carries the field-9 colour, so this step
        // runs only when no radius was given.
        if (bckBln == false && prmstrs.length > 9 && prmstrs[9] != null && cmn.chk_strng(prmstrs[9]) == true) {
            if (prmstrs[9].indexOf("$") == -1) {
                if (prmstrs[9].indexOf("#") == -1) { prmstrs[9] = "#" + prmstrs[9]; }
                btn.setBackgroundColor(Color.parseColor(prmstrs[9]));
            } else {
                String[] strsclr = prmstrs[9].split("\\$");
                if (strsclr != null && strsclr.length > 1 && strsclr[0] != null & strsclr[1] != null & cmn.chk_strng(strsclr[0]) & cmn.chk_strng(strsclr[1])) {
                    strsclr[0] = "#" + strsclr[0];
                    strsclr[1] = "#" + strsclr[1];
                    int[] colors = {Color.parseColor(strsclr[0]), Color.parseColor(strsclr[1])};
                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    btn.setBackground(gd);
                }
            }

        }
        if (prmstrs.length > 11 && prmstrs[11] != null && cmn.chk_strng(prmstrs[11]) == true) {
            int theIcon = getIcon(prmstrs[11]);
            if (theIcon > 0) {
                btn.setCompoundDrawablesRelativeWithIntrinsicBounds(theIcon, 0, 0, 0);
            }
        }

        // Field 12 sets an exact width in pixels. "S." values give 0 because no Context is
        // available for the screen size.
        if (prmstrs.length > 12 && prmstrs[12] != null && cmn.chk_strng(prmstrs[12]) == true) {
            int wdth=0;
            if (prmstrs[12].indexOf("S.")>-1) {
                wdth=0;
            }
            else {
                wdth = cmn.getIntNumber_string(prmstrs[12]);
            }
            btn.setWidth(wdth);
        }

        // Field 13 sets an exact height in pixels, and "S." values give 0 here for the same reason
        // as the width.
        if (prmstrs.length > 13 && prmstrs[13] != null && cmn.chk_strng(prmstrs[13]) == true) {
            int hght=0;
            if (prmstrs[13].indexOf("S.")>-1) {
                hght=0;
            }
            else {
                hght = cmn.getIntNumber_string(prmstrs[13]);
            }
            btn.setHeight(hght);
        }

        if (prmstrs.length > 14 && prmstrs[14] != null && cmn.chk_strng(prmstrs[14]) == true) {
            if (prmstrs[14].indexOf("#") == -1) { prmstrs[14] = "#" + prmstrs[14]; }
            btn.setTextColor(Color.parseColor(prmstrs[14]));
        }

        return btn;

    }
    //endregion

    //region Check Box
    private static CheckBox ChckCrt(String[] prmstrs, CheckBox chck, Context context) {
        // Keyed check box parser, with the keys "wt", "tag", "txt", "fntsz", "fntdec", "fntalgn",
        // "bckclr", "txtclr" and "hght" meaning the same as on buttons. "bckclr" handles only a
        // single colour: a value with "$" is ignored, and there is no rounded form. Each of these
        // keys must carry a value after ":".
        int cnt = prmstrs.length;
        String[] strs;
        float wt;
        for (int i = 1; i < cnt; i++) {
            strs = prmstrs[i].split("\\:");
            if (strs[0].equals("wt")) {
                wt = (float)cmn.getDblNumber_string(strs[1]);
                LinearLayout.LayoutParams layout;
                layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
                chck.setLayoutParams(layout);
            }
            else if (strs[0].equals("tag")) {
                chck.setTag(strs[1]);
            }
            else if (strs[0].equals("txt")) {
                chck.setText(strs[1]);
            }
            else if (strs[0].equals("fntsz")) {
                float fontsz = Float.parseFloat(strs[1]);
                chck.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsz);
            }
            else if (strs[0].equals("fntdec")) {
                if (strs[1].equals("b")) {
                    chck.setTypeface(null, Typeface.BOLD);
                } else if (strs[1].equals("i")) {
                    chck.setTypeface(null, Typeface.ITALIC);
                } else if (strs[1].equals("bi")) {
                    chck.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
            else if (strs[0].equals("fntalgn")) {
                if (strs[1].equals("0")) {
                    chck.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                else if (strs[1].equals("1")) {
                    chck.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                }
                else if (strs[1].equals("2")) {
                    chck.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
            }
            else if (strs[0].equals("bckclr")) {
                if (strs[1].indexOf("$") == -1) {
                    if (strs[1].indexOf("#") == -1) { strs[1] = "#" + strs[1]; }
                    chck.setBackgroundColor(Color.parseColor(strs[1]));
                }
            }
            else if (strs[0].equals("txtclr")) {
                if (strs[1].indexOf("#") == -1) { strs[1] = "#" + strs[1]; }
                chck.setTextColor(Color.parseColor(strs[1]));
            }
            else if (strs[0].equals("hght")) {
                int hght;
                if (strs[1].indexOf("S.")>-1) {
                    String[] hgtstr = strs[1].split("\\.");
                    MyApplication myapp = (MyApplication)(context.getApplicationContext());
                    hght = (int)(myapp.getScrnHeight() / cmn.getIntNumber_string(hgtstr[1]));
                }
                else {
                    hght = cmn.getIntNumber_string(strs[1]);
                }
                chck.setHeight(hght);
            }
        }
        return chck;
    }

    /**
     * Public entry for check boxes; a spec with any ":" goes to the keyed parser. The positional
     * form reads only the tag (field 1), weight (field 4) and label (field 5), so it needs at
     * least six parts. The box starts unchecked.
     */
    public static CheckBox ChkCrt(String param2, Context context) {
        int pos;
        CheckBox chck = new CheckBox(context);
        String[] prmstrs = param2.split("\\-");
        pos = param2.indexOf(":");
        if (pos > -1) {
            return ChckCrt(prmstrs, chck,context);
        }
        float wt;
        wt = Float.parseFloat(prmstrs[4]);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
        chck.setLayoutParams(layout);
        chck.setTag(prmstrs[1]);
        chck.setText(prmstrs[5]);

        return chck;
    }
    //endregion

    //region Radio Button
    public static float cnsmd_wt(String param1) {
        // Returns the weight a spec would give its control, without building it. Positional specs
        // yield field 4. Keyed specs yield the text after the first "wt:" up to the next "-"; for
        // example, "b-tag:ok-wt:1.5-txt:OK" gives 1.5. A keyed spec with no usable "wt:" gives 0,
        // and a value that is not a number makes Float.parseFloat throw NumberFormatException.
        float wt;
        String[] strs;
        int pos = param1.indexOf(":");
        if (pos == -1) {
            strs = param1.split("\\-");
            wt = Float.parseFloat(strs[4]);
            return wt;
        }
        // The split finds "wt:" anywhere in the spec, not only at the start of a token, so the
        // first occurrence of those three characters decides the result.
        strs=param1.split("wt\\:");
        if (strs.length>1 && strs[1] != null && cmn.chk_strng(strs[1])) { strs=strs[1].split("\\-"); wt=Float.parseFloat(strs[0]); return wt; }
        else
        {
            wt = 0f;
            return wt;
        }
    }

    /**
     * Returns the tag of a spec without building its control. Positional specs give field 1. Keyed
     * specs give the text after the first "tag:" up to the next "-", or "" when there is none; for
     * example, "t-wt:1-tag:name-txt:Name" gives "name".
     */
    public static String cntrlTag(String param1) {
        String tg;
        String[] strs;
        int pos = param1.indexOf(":");
        if (pos == -1) {
            strs = param1.split("\\-");
            tg = strs[1];
            return tg;
        }
        strs = param1.split("tag\\:");
                if (strs.length > 1 && strs[1] != null && cmn.chk_strng(strs[1])) {
                    strs = strs[1].split("\\-");
                    tg = strs[0];
                    return tg;
                } else {
                    tg = "";
                    return tg;
                }
            }

    /**
     * Returns the name of the function linked to a control. Positional specs give field 2; keyed
     * specs give the text after "advfnct:" up to the next "-". The result is "" when that part is
     * missing or fails cmn.chk_strng; for example, "b-tag:ok-advfnct:save-txt:OK" gives "save".
     */
    public static String btnAdvFnct(String param1) {
        String tg;
        String[] strs;
        int pos = param1.indexOf(":");
        if (pos == -1) {
            strs = param1.split("\\-");
            if (strs.length>2 && strs[2] != null && cmn.chk_strng(strs[2])) {
                tg = strs[2];
                return tg;
            }
        }
        else {
            strs = param1.split("advfnct\\:");
            if (strs.length > 1 && strs[1] != null && cmn.chk_strng(strs[1])) {
                strs = strs[1].split("\\-");
                tg = strs[0];
                return tg;
            }
        }
        return "";
    }

    /**
     * Looks up the advanced function for the control tagged tg in a form whose specs are joined by
     * "?". Only a spec whose tag is tg and that contains "advfnct:" is considered.
     */
    public static String imgVwAdvFnct(String txt, String tg){
        // Specs are separated by "?", so no spec may contain "?" itself. A matching spec without
        // "btnlnk|" returns its own value at once, even when that value is empty. A spec whose
        // linked tag is not found lets the search continue with later specs, and "" is returned
        // when nothing answers.
        String[] str = txt.split("\\?");
        for (Integer cnt=0;cnt<str.length;cnt++) {
            if (cntrlTag(str[cnt]).equals(tg) && str[cnt].contains("advfnct:") == true) {
                if (str[cnt].contains("btnlnk|")==false) { return btnAdvFnct(str[cnt]); }
                else {
                    // With "btnlnk|", the text after it up to the next "-", with every "|" and "$"
                    // removed, names another control whose spec supplies the function instead.
                    // Example: "btnlnk|save$" points to the control tagged "save", and that
                    // control's own "advfnct:" value or field 2 is returned.
                    String[] strs=str[cnt].split("btnlnk\\|");
                    if (strs!=null && strs.length>1 && strs[1]!=null && cmn.chk_strng(strs[1])) {
                        String[] btnstrs = strs[1].split("\\-");
                        btnstrs[0]=btnstrs[0].replace("|","");
                        btnstrs[0]=btnstrs[0].replace("$","");
                        for (Integer cnt2 = 0; cnt2 < str.length; cnt2++) {
                            // The first spec tagged with the linked tag supplies the result.
                            if (cmn.hasTag(str[cnt2], btnstrs[0])) {
                                return btnAdvFnct(str[cnt2]);
                            }
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Gathers the item lists of every spec whose first character is "c" or "s", joined by "#" in
     * spec order; specs without a list add nothing, not even a separator. Positional specs give
     * field 7, and keyed specs give the text after "mltcmb:" up to the next "-". Example: lists
     * "A|B" and "C|D" from two specs give "A|B#C|D". An empty spec string makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public static String getMltCmbStr(Context context,String[] strs) {
        String combostr="";
        for (Integer cnt=0;cnt<strs.length;cnt++) {
            String typ = strs[cnt].substring(0, 1);
            if (typ.equals("c") || typ.equals("s")) {
                int pos = strs[cnt].indexOf(":");
                if (pos == -1) {
                    String[] strsc = strs[cnt].split("\\-");
                    if (strsc.length > 7 && cmn.chk_strng(strsc[7]) == true) {
                        if (combostr.length()>0) { combostr+="#"; }
                        // An entry of field 7's "|"-separated list that begins with "[sprf]" is
                        // replaced by a stored preference. For "[sprf][city]", splitting on "]["
                        // gives "[sprf" and "city]"; the "]" is dropped and
                        // cmn.getShrPrfVl(context, "city") supplies the value. Only positional
                        // specs get this substitution.
                        if (strsc[7].indexOf("[sprf]")>-1) {
                            String[] mltCmbStr = strsc[7].split("\\|");
                            for (Integer smcnt = 0; smcnt < mltCmbStr.length; smcnt++) {
                                if (mltCmbStr[smcnt] != null && cmn.chk_strng(mltCmbStr[smcnt]) && mltCmbStr[smcnt].indexOf("[sprf]") == 0) {
                                    String[] mltCmbStrSpcl = mltCmbStr[smcnt].split("\\]\\[");
                                    if (mltCmbStrSpcl.length > 1 && mltCmbStrSpcl[1] != null && cmn.chk_strng(mltCmbStrSpcl[1])) {
                                        mltCmbStrSpcl[1] = mltCmbStrSpcl[1].replace("]", "");
                                        mltCmbStr[smcnt] = cmn.getShrPrfVl(context, mltCmbStrSpcl[1]);
                                        // Rejoining after each replacement keeps strsc[7] in step
                                        // with mltCmbStr, so when there are several "[sprf]"
                                        // entries the final text holds them all.
                                        strsc[7] = TextUtils.join("|",mltCmbStr);
                                    }
                                }
                            }
                        }
                        combostr+=strsc[7];
                    }
                }
                else {
                    // Keyed specs give the text between "mltcmb:" and the next "-", so their lists
                    // can use "|" but not "-".
                    String[] strsc = strs[cnt].split("mltcmb\\:");
                    if (strsc != null && strsc.length > 1 && cmn.chk_strng(strsc[1])) {
                        strsc = strsc[1].split("\\-");
                        if (strsc != null && strsc[0] != null & cmn.chk_strng(strsc[0])) {
                            if (combostr.length()>0) { combostr+="#"; }
                            combostr+=strsc[0];
                        }
                    }
                }
            }
        }
        return combostr;
    }

    /**
     * Context-free version: it splits every "c" or "s" spec on "-" and takes field 7, without the
     * keyed "mltcmb:" form or the preference substitution. Lists are joined with "#" in spec
     * order, as above.
     */
    public static String getMltCmbStr(String[] strs) {
        String combostr="";
        for (Integer cnt=0;cnt<strs.length;cnt++) {
            String typ = strs[cnt].substring(0, 1);
            if (typ.equals("c") || typ.equals("s")) {
                String[] strsc = strs[cnt].split("\\-");
                if (strsc.length > 7 && cmn.chk_strng(strsc[7]) == true) {
                    if (combostr.length()>0) { combostr+="#"; }
                    combostr+=strsc[7];
                }
            }
        }
        return combostr;
    }

    /**
     * Builds a SeekBar from a positional spec only, with fields 1 tag, 2 minimum, 3 maximum and 4
     * weight. Fields 1 to 4 are read without a length check, so five parts are needed, and there
     * is no keyed form. Example: "k-vol-0-100-2" gives a bar from 0 to 100 with weight 2.
     */
    public static SeekBar crtSkBar(String s,Context context) {
        SeekBar skbar = new SeekBar(context);
        String[] prmstrs = s.split("\\-");
        float wt;
        wt = Float.parseFloat(prmstrs[4]);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
        skbar.setLayoutParams(layout);
        skbar.setTag(prmstrs[1]);
        // SeekBar.setMin exists only from API level 26. On older devices the minimum stays 0.
        if (cmn.chk_strng(prmstrs[2])==true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { skbar.setMin(cmn.getIntNumber_string(prmstrs[2])); }
        // setMax works on every API level, so the maximum is applied even where the minimum is
        // not.
        if (cmn.chk_strng(prmstrs[3])==true) { skbar.setMax(cmn.getIntNumber_string(prmstrs[3])); }
        return skbar;
    }

    /**
     * Puts the given radio buttons side by side in one RadioGroup, which makes them mutually
     * exclusive. A LinkedHashMap iterates in insertion order, so the buttons appear in the order
     * they were put into the map. The group always takes weight 5 in its row. A button that
     * already has a parent makes addView throw IllegalStateException.
     */
    public static RadioGroup crtRGrp(Context context,  LinkedHashMap<String,RadioButton> rdBtns) {
        RadioGroup rbgr = new RadioGroup(context);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 5f);
        rbgr.setLayoutParams(layout);
        rbgr.setOrientation(LinearLayout.HORIZONTAL);
        for (String key:rdBtns.keySet()) {
            RadioButton rd = rdBtns.get(key);
            rbgr.addView(rd);
        }
        return rbgr;
    }

    /**
     * Builds one radio button from either form. notPrmtrVrsn is true for the keyed form, which
     * reads "wt", "tag" and "txt" through cmn.getParmaValue. Positional specs use field 4 for the
     * weight, field 1 for the tag and field 5 for the label.
     */
    public static RadioButton crtRdBtn(String param2, Context context) {

        int pos;

        RadioButton rdBtn = new RadioButton(context);
        String[] prmstrs = param2.split("\\-");
        float wt;
        boolean notPrmtrVrsn;
        pos = param2.indexOf(":");
        if (pos > -1) {
            notPrmtrVrsn=true;
        }
        else { notPrmtrVrsn=false; }
        if (notPrmtrVrsn==true) { wt=cmn.getFltNumber_string(cmn.getParmaValue(param2,"wt")); }
        else { wt = Float.parseFloat(prmstrs[4]); }
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
        rdBtn.setLayoutParams(layout);
        if (notPrmtrVrsn==false) { rdBtn.setTag(prmstrs[1]); }
        else { rdBtn.setTag(cmn.getParmaValue(param2,"tag")); }

        // Positional labels get size 16 through setTextSize(float), which uses scaled pixels (sp)
        // rather than the dp used elsewhere, so this label follows the user's font-size setting. A
        // positional spec without a label falls to the else branch, which asks cmn.getParmaValue
        // for a "txt" key.
        if (notPrmtrVrsn==false && prmstrs.length>5 && prmstrs[5] != null && cmn.chk_strng(prmstrs[5])==true) { rdBtn.setText(prmstrs[5]); rdBtn.setTextSize(16f); }
        else { rdBtn.setText(cmn.getParmaValue(param2,"txt")); }

        return rdBtn;
    }
    //endregion

    //region Text View
    private static TextView settxVw(String[] prmstrs, TextView txVw,Context context) {
        // Keyed text view parser, with the keys "wt", "tag", "txt", "fntsz", "fntdec", "fntalgn",
        // "clr", "bckclr", "hght" and "rnd". The text colour key here is "clr", not "txtclr" as on
        // buttons and check boxes. Each recognised key must carry a value after ":".
        int cnt = prmstrs.length;
        String[] strs;
        float wt;
        for (int i = 1; i < cnt; i++) {
            strs = prmstrs[i].split("\\:");
            if (strs[0].equals("wt")) {
                wt = (float)cmn.getDblNumber_string(strs[1]);
                LinearLayout.LayoutParams layout;
                layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
                txVw.setLayoutParams(layout);
            }
            else if (strs[0].equals("tag")) {
                txVw.setTag(strs[1]);
            }
            else if (strs[0].equals("txt")) {
                txVw.setText(strs[1]);
            }
            else if (strs[0].equals("fntsz")) {
                float fontsz = Float.parseFloat(strs[1]);
                txVw.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsz);
            }
            else if (strs[0].equals("fntdec")) {
                if (strs[1].equals("b")) {
                    txVw.setTypeface(null, Typeface.BOLD);
                } else if (strs[1].equals("i")) {
                    txVw.setTypeface(null, Typeface.ITALIC);
                } else if (strs[1].equals("bi")) {
                    txVw.setTypeface(null, Typeface.BOLD_ITALIC);
                }
            }
            else if (strs[0].equals("fntalgn")) {
                if (strs[1].equals("0")) {
                    txVw.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                }
                else if (strs[1].equals("1")) {
                    // Centre alignment also sets gravity to CENTER, which centres the text
                    // vertically as well; the other codes change only the alignment.
                    txVw.setTextAlignment(View.TEXT_ALIGNMENT_CENTER); txVw.setGravity(Gravity.CENTER);
                }
                else if (strs[1].equals("2")) {
                    txVw.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
            }
            else if (strs[0].equals("clr")) {
                if (strs[1].indexOf("#") == -1) { strs[1] = "#" + strs[1]; }
                txVw.setTextColor(Color.parseColor(strs[1]));
            }
            else if (strs[0].equals("bckclr")) {
                // Any token containing "rnd:" anywhere, not only at its start, stops the flat
                // colour. The "rnd" branch then puts the colour into a rounded shape, whichever
                // order the two tokens come in.
                boolean bln=false;
                for (int j=0;j<prmstrs.length;j++) {
                    if (prmstrs[j].contains("rnd:")==true) {
                        bln=true;
                        break;
                    }
                }
                if (bln==false) {
                    if (strs[1].indexOf("#") == -1) { strs[1] = "#" + strs[1]; }
                    txVw.setBackgroundColor(Color.parseColor(strs[1]));
                }
            }
            else if (strs[0].equals("hght")) {
                // The height is an exact pixel value; this parser does not support the "S." screen
                // fraction.
                txVw.setHeight(cmn.getIntNumber_string(strs[1]));
            } else if (strs[0].equals("rnd")) {
                // The radius comes from cmn.getDblNumber_string. The fill comes from the first
                // token containing "bckclr:", read after its first ":" through cmn.split_getAtPos
                // with "#" always prepended, so here the colour must be written without "#". With
                // no "bckclr:" token, the shape has rounded corners but no fill colour.
                String cc;
                float floatedValue = (float)cmn.getDblNumber_string(strs[1]);
                GradientDrawable ss = new GradientDrawable();
                for (int j=0;j<prmstrs.length;j++) {
                    if (prmstrs[j].contains("bckclr:")==true) {
                        cc="#"+cmn.split_getAtPos(prmstrs[j], ":", 1);
                        ss.setColor(Color.parseColor(cc));
                        break;

                    }
                }
                ss.setCornerRadius(floatedValue);
                txVw.setBackground(ss);
            }
        }
        return txVw;
    }

    /**
     * Public entry for text views; a spec with any ":" goes to the keyed parser. Positional fields
     * are 1 tag, 4 weight, 5 text, 6 size (16 dp when absent), 7 decoration, 8 alignment, 10
     * background colour, 11 height and 13 text colour. Fields 1 and 4 are read without a length
     * check, so five parts are needed.
     */
    public static TextView settxVx(String s, Context context) {
        TextView txVw = new TextView(context);
        String[] prmstrs = s.split("\\-");
        int pos = s.indexOf(":");
        if (pos > -1) {
            return settxVw(prmstrs, txVw,context);
        }
        float wt;
        wt = Float.parseFloat(prmstrs[4]);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, wt);
        txVw.setLayoutParams(layout);
        txVw.setTag(prmstrs[1]);
        // Text containing "[" is not set, and the view then starts without text.
        if (prmstrs != null && prmstrs.length > 5 && prmstrs[5] != null && prmstrs[5].length() > 0 && prmstrs[5].indexOf("[")==-1) { txVw.setText(prmstrs[5]); }
        if (prmstrs.length > 6 && prmstrs[6] != null && cmn.chk_strng(prmstrs[6]) == true) {
            float fontsz = Float.parseFloat(prmstrs[6]);
            txVw.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontsz);
        }
        else { txVw.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f); }

        if (prmstrs.length > 7 && prmstrs[7] != null && cmn.chk_strng(prmstrs[7]) == true) {
            if (prmstrs[7].equals("b")) {
                txVw.setTypeface(null, Typeface.BOLD);
            }
            else if (prmstrs[7].equals("i")) {
                txVw.setTypeface(null, Typeface.ITALIC);
            }
            else if (prmstrs[7].equals("bi")) {
                txVw.setTypeface(null, Typeface.BOLD_ITALIC);
            }
        }

        if (prmstrs.length > 8 && prmstrs[8] != null && cmn.chk_strng(prmstrs[8]) == true) {
            if (prmstrs[8].equals("0")) {
                txVw.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            }
            else if (prmstrs[8].equals("1")) {
                txVw.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
            else if (prmstrs[8].equals("2")) {
                txVw.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            }
        }

        // Field 10 gives only a flat background, written with or without "#"; the positional text
        // view has no gradient or rounded form.
        if (prmstrs.length > 10 && prmstrs[10] != null && cmn.chk_strng(prmstrs[10]) == true) {
                if (prmstrs[10].indexOf("#") == -1) { prmstrs[10] = "#" + prmstrs[10]; }
                txVw.setBackgroundColor(Color.parseColor(prmstrs[10]));
        }

        // Field 11 uses the same height rule as buttons: "S.n" is the screen height divided by n,
        // and any other value is a pixel count. Only a positive result is applied, so 0 leaves the
        // natural height.
        if (prmstrs.length > 11 && prmstrs[11] != null && cmn.chk_strng(prmstrs[11]) == true) {
            int hght;
            if (prmstrs[11].indexOf("S.") > -1) {
                String[] hgtstr = prmstrs[11].split("\\.");
                MyApplication myapp = (MyApplication) context.getApplicationContext();
                hght = (int) (myapp.getScrnHeight() / cmn.getIntNumber_string(hgtstr[1]));
            } else {
                hght = cmn.getIntNumber_string(prmstrs[11]);
            }
            if (hght>0) { txVw.setHeight(hght); }
        }

        if (prmstrs.length > 12 && prmstrs[12] != null && cmn.chk_strng(prmstrs[12]) == true) {
        }

        if (prmstrs.length > 13 && prmstrs[13] != null && cmn.chk_strng(prmstrs[13]) == true) {
            if (prmstrs[13].indexOf("#") == -1) { prmstrs[13] = "#" + prmstrs[13]; }
            // Field 13 sets the text colour, written with or without "#".
            txVw.setTextColor(Color.parseColor(prmstrs[13]));
        }

        return txVw;
    }
    //endregion

    public static int getIcon(String iconIdStr) {
        // Maps an icon name to a drawable resource id. It returns 0 for a null name, a name that
        // fails cmn.chk_strng, or a name not listed; the button code skips an id of 0. Names up to
        // "Routea" must match exactly, while from "Right" on case is ignored, so getIcon("save")
        // gives 0 but getIcon("done") gives R.drawable.done. The first match wins, so a name added
        // below an earlier entry with the same spelling is never reached.
        int iconId=0;
        if (iconIdStr !=null && cmn.chk_strng(iconIdStr)) {
            // Names are lookup keys, not drawable names: "Login" gives R.drawable.ok and "Surgery"
            // gives R.drawable.scapel. Similar keys such as "Hospital" and "Hospitals", or "Check"
            // and "Chck", map to different drawables.
            if (iconIdStr.equals("AddCircle")) { iconId = R.drawable.baseline_add_circle_black_18dp; }
            else if (iconIdStr.equals("EMail")) { iconId = R.drawable.email; }
            else if (iconIdStr.equals("Close")) { iconId = R.drawable.close; }
            else if (iconIdStr.equals("Login")) { iconId = R.drawable.ok; }
            else if (iconIdStr.equals("BarCode")) { iconId = R.drawable.barcode; }
            else if (iconIdStr.equals("Save")) { iconId = R.drawable.save; }
            else if (iconIdStr.equals("Treatmemt")) { iconId = R.drawable.treatment; }
            else if (iconIdStr.equals("Report")) { iconId = R.drawable.report; }
            else if (iconIdStr.equals("List")) { iconId = R.drawable.list; }
            else if (iconIdStr.equals("Hospital")) { iconId = R.drawable.hosp; }
            else if (iconIdStr.equals("Phone")) { iconId = R.drawable.phone; }
            else if (iconIdStr.equals("CrtLogin")) { iconId = R.drawable.crt_login; }
            else if (iconIdStr.equals("File")) { iconId = R.drawable.file; }
            else if (iconIdStr.equals("Camera")) { iconId = R.drawable.camera; }
            else if (iconIdStr.equals("Reciept")) { iconId = R.drawable.reciept; }
            else if (iconIdStr.equals("Hospitals")) { iconId = R.drawable.hospital; }
            else if (iconIdStr.equals("Service")) { iconId = R.drawable.service; }
            else if (iconIdStr.equals("Payments")) { iconId = R.drawable.payments; }
            else if (iconIdStr.equals("ClrReport")) { iconId = R.drawable.reports; }
            else if (iconIdStr.equals("Self")) { iconId = R.drawable.self; }
            else if (iconIdStr.equals("Bank")) { iconId = R.drawable.bank; }
            else if (iconIdStr.equals("Pending")) { iconId = R.drawable.pending; }
            else if (iconIdStr.equals("Tds")) { iconId = R.drawable.tds; }
            else if (iconIdStr.equals("Received")) { iconId = R.drawable.received; }
            else if (iconIdStr.equals("Patient")) { iconId = R.drawable.patient; }
            else if (iconIdStr.equals("Eye")) { iconId = R.drawable.eye; }
            else if (iconIdStr.equals("Notes")) { iconId = R.drawable.notes; }
            else if (iconIdStr.equals("Surgery")) { iconId = R.drawable.scapel; }
            else if (iconIdStr.equals("Pulse")) { iconId = R.drawable.pulse; }
            else if (iconIdStr.equals("HeartRate")) { iconId = R.drawable.heartrate; }
            else if (iconIdStr.equals("Injection")) { iconId = R.drawable.injection; }
            else if (iconIdStr.equals("Reverse")) { iconId = R.drawable.reverse; }
            else if (iconIdStr.equals("Uterus")) { iconId = R.drawable.uterus; }
            else if (iconIdStr.equals("Microscope")) { iconId = R.drawable.microscope; }
            else if (iconIdStr.equals("Inject")) { iconId = R.drawable.inject; }
            else if (iconIdStr.equals("Last")) { iconId = R.drawable.last; }
            else if (iconIdStr.equals("City")) { iconId = R.drawable.city; }
            else if (iconIdStr.equals("Address")) { iconId = R.drawable.address; }
            else if (iconIdStr.equals("Pincode")) { iconId = R.drawable.pincode; }
            else if (iconIdStr.equals("Mobile")) { iconId = R.drawable.mobile; }
            else if (iconIdStr.equals("Date")) { iconId = R.drawable.date; }
            else if (iconIdStr.equals("Age")) { iconId = R.drawable.age; }
            else if (iconIdStr.equals("Bill")) { iconId = R.drawable.bill; }
            else if (iconIdStr.equals("Gender")) { iconId = R.drawable.gender; }
            else if (iconIdStr.equals("Remark")) { iconId = R.drawable.comment; }
            else if (iconIdStr.equals("Main")) { iconId = R.drawable.home; }
            else if (iconIdStr.equals("Name")) { iconId = R.drawable.name; }
            else if (iconIdStr.equals("Registration")) { iconId = R.drawable.registration; }
            else if (iconIdStr.equals("Degree")) { iconId = R.drawable.degree; }
            else if (iconIdStr.equals("Bank1")) { iconId = R.drawable.bank1; }
            else if (iconIdStr.equals("Dose")) { iconId = R.drawable.dose; }
            else if (iconIdStr.equals("Vital")) { iconId = R.drawable.vitals; }
            else if (iconIdStr.equals("BP")) { iconId = R.drawable.bpressure; }
            else if (iconIdStr.equals("Lung")) { iconId = R.drawable.lungs; }
            else if (iconIdStr.equals("O2")) { iconId = R.drawable.oxygen; }
            else if (iconIdStr.equals("CO2")) { iconId = R.drawable.co2; }
            else if (iconIdStr.equals("FlowRate")) { iconId = R.drawable.flowrate; }
            else if (iconIdStr.equals("Halothane")) { iconId = R.drawable.halothane; }
            else if (iconIdStr.equals("Time")) { iconId = R.drawable.clock; }
            else if (iconIdStr.equals("Concious")) { iconId = R.drawable.consious; }
            else if (iconIdStr.equals("Rs")) { iconId = R.drawable.rs; }
            else if (iconIdStr.equals("TotalRs")) { iconId = R.drawable.totalrs; }
            else if (iconIdStr.equals("HospitalBld")) { iconId = R.drawable.hospbld; }
            else if (iconIdStr.equals("PatientName")) { iconId = R.drawable.ptnm; }
            else if (iconIdStr.equals("Cheque")) { iconId = R.drawable.cheque; }
            else if (iconIdStr.equals("Copy")) { iconId = R.drawable.copy; }
            else if (iconIdStr.equals("Examination")) { iconId = R.drawable.stethoscope; }
            else if (iconIdStr.equals("OxygenMask")) { iconId = R.drawable.oxygenmask; }
            else if (iconIdStr.equals("History")) { iconId = R.drawable.records; }
            else if (iconIdStr.equals("Spine")) { iconId = R.drawable.spine; }
            else if (iconIdStr.equals("Monitoring")) { iconId = R.drawable.monitoring; }
            else if (iconIdStr.equals("Nurse")) { iconId = R.drawable.nurse; }
            else if (iconIdStr.equals("Tape")) { iconId = R.drawable.tape; }
            else if (iconIdStr.equals("Print")) { iconId = R.drawable.print; }
            else if (iconIdStr.equals("CBC")) { iconId = R.drawable.cbc; }
            else if (iconIdStr.equals("Diabetius")) { iconId = R.drawable.diabetes; }
            else if (iconIdStr.equals("Check")) { iconId = R.drawable.check; }
            else if (iconIdStr.equals("Chck")) { iconId = R.drawable.chck; }
            else if (iconIdStr.equals("BlooBloodSample")) { iconId = R.drawable.bloodsample; }
            else if (iconIdStr.equals("Kidney")) { iconId = R.drawable.kidney; }
            else if (iconIdStr.equals("Microphone")) { iconId = R.drawable.iconmic; }
            else if (iconIdStr.equals("MicrophoneBlue")) { iconId = R.drawable.microphoneblue; }
            else if (iconIdStr.equals("Keys")) { iconId = R.drawable.keys; }
            else if (iconIdStr.equals("HowTo")) { iconId = R.drawable.howto; }
            else if (iconIdStr.equals("Share")) { iconId = R.drawable.share; }
            else if (iconIdStr.equals("Search")) { iconId = R.drawable.search; }
            else if (iconIdStr.equals("Family")) { iconId = R.drawable.family; }
            else if (iconIdStr.equals("Temp")) { iconId = R.drawable.thermeter; }
            else if (iconIdStr.equals("Map")) { iconId = R.drawable.place; }
            else if (iconIdStr.equals("PurchaseOrder")) { iconId = R.drawable.porder; }
            else if (iconIdStr.equals("Customer")) { iconId = R.drawable.customer; }
            else if (iconIdStr.equals("Medicine")) { iconId = R.drawable.medicine; }
            else if (iconIdStr.equals("CupBoard")) { iconId = R.drawable.cupboard; }
            else if (iconIdStr.equals("Box")) { iconId = R.drawable.box; }
            else if (iconIdStr.equals("Sale")) { iconId = R.drawable.cashcounter; }
            else if (iconIdStr.equals("Stock")) { iconId = R.drawable.stock; }
            else if (iconIdStr.equals("Admin")) { iconId = R.drawable.admin; }
            else if (iconIdStr.equals("Drug")) { iconId = R.drawable.drugs; }
            else if (iconIdStr.equals("Track")) { iconId = R.drawable.track; }
            else if (iconIdStr.equals("Query")) { iconId = R.drawable.query; }
            else if (iconIdStr.equals("Answer")) { iconId = R.drawable.qstans; }
            else if (iconIdStr.equals("ThumbsUp")) { iconId = R.drawable.apprvd; }
            else if (iconIdStr.equals("BillColored")) { iconId = R.drawable.billclrd; }
            else if (iconIdStr.equals("Approved")) { iconId = R.drawable.approved; }
            else if (iconIdStr.equals("More")) { iconId = R.drawable.more; }
            else if (iconIdStr.equals("Back")) { iconId = R.drawable.back; }
            else if (iconIdStr.equals("Scan")) { iconId = R.drawable.scanner; }
            else if (iconIdStr.equals("Clinical")) { iconId = R.drawable.clinical; }
            else if (iconIdStr.equals("Accounts")) { iconId = R.drawable.accounts; }
            else if (iconIdStr.equals("Ward")) { iconId = R.drawable.ward; }
            else if (iconIdStr.equals("Physician")) { iconId = R.drawable.physician; }
            else if (iconIdStr.equals("Paediatrician")) { iconId = R.drawable.paed; }
            else if (iconIdStr.equals("Gynaecology")) { iconId = R.drawable.gynaec; }
            else if (iconIdStr.equals("Orthopaedic")) { iconId = R.drawable.ortho; }
            else if (iconIdStr.equals("Calendar")) { iconId = R.drawable.calendar; }
            else if (iconIdStr.equals("IPD")) { iconId = R.drawable.ipd; }
            else if (iconIdStr.equals("Prescription")) { iconId = R.drawable.rx; }
            else if (iconIdStr.equals("Examination1")) { iconId = R.drawable.examination; }
            else if (iconIdStr.equals("Diagnosis")) { iconId = R.drawable.diagnosis; }
            else if (iconIdStr.equals("Teacher")) { iconId = R.drawable.teacher; }
            else if (iconIdStr.equals("Advice")) { iconId = R.drawable.advice; }
            else if (iconIdStr.equals("Placec")) { iconId = R.drawable.placec; }
            else if (iconIdStr.equals("Skip")) { iconId = R.drawable.skip; }
            else if (iconIdStr.equals("End")) { iconId = R.drawable.end; }
            else if (iconIdStr.equals("LogOut")) { iconId = R.drawable.logout; }
            else if (iconIdStr.equals("Route")) { iconId = R.drawable.route; }
            else if (iconIdStr.equals("BackOffice")) { iconId = R.drawable.backoffice; }
            else if (iconIdStr.equals("Fungus")) { iconId = R.drawable.fungus; }
            else if (iconIdStr.equals("Master")) { iconId = R.drawable.master; }
            else if (iconIdStr.equals("FixedDeposit")) { iconId = R.drawable.safeicon; }
            else if (iconIdStr.equals("Xray")) { iconId = R.drawable.xray; }


            else if (iconIdStr.equals("Doctor")) { iconId = R.drawable.doctor; }
            else if (iconIdStr.equals("Lorry")) { iconId = R.drawable.lorry; }
            else if (iconIdStr.equals("Routea")) { iconId = R.drawable.routea; }
            else if (iconIdStr.equalsIgnoreCase("Right")) { iconId = R.drawable.right; }
            else if (iconIdStr.equalsIgnoreCase("Colorbin")) { iconId = R.drawable.colorbin; }
            else if (iconIdStr.equalsIgnoreCase("BarCodeMobile")) { iconId = R.drawable.barcodemobile; }
            else if (iconIdStr.equalsIgnoreCase("Vault")) { iconId = R.drawable.vault; }
            else if (iconIdStr.equalsIgnoreCase("VaultOpen")) { iconId = R.drawable.vaultopen; }
            else if (iconIdStr.equalsIgnoreCase("Cash")) { iconId = R.drawable.cash; }
            else if (iconIdStr.equalsIgnoreCase("PayTo")) { iconId = R.drawable.voluntary; }
            else if (iconIdStr.equalsIgnoreCase("Speed")) { iconId = R.drawable.speed; }
            else if (iconIdStr.equalsIgnoreCase("Utility")) { iconId = R.drawable.utility; }
            else if (iconIdStr.equalsIgnoreCase("Que")) { iconId = R.drawable.que; }
            else if (iconIdStr.equalsIgnoreCase("Total")) { iconId = R.drawable.total; }
            else if (iconIdStr.equalsIgnoreCase("Graph")) { iconId = R.drawable.graph; }
            else if (iconIdStr.equalsIgnoreCase("Configure")) { iconId = R.drawable.configure; }
            else if (iconIdStr.equalsIgnoreCase("Details")) { iconId = R.drawable.details; }
            else if (iconIdStr.equalsIgnoreCase("Done")) { iconId = R.drawable.done; }
            else if (iconIdStr.equalsIgnoreCase("Schedule")) { iconId = R.drawable.schedule; }
            else if (iconIdStr.equalsIgnoreCase("Seen")) { iconId = R.drawable.seen; }
            else if (iconIdStr.equalsIgnoreCase("Letter")) { iconId = R.drawable.letter; }
            else if (iconIdStr.equalsIgnoreCase("TransferMoney")) { iconId = R.drawable.transfermoney; }
            else if (iconIdStr.equalsIgnoreCase("Ledger")) { iconId = R.drawable.ledger; }
            else if (iconIdStr.equalsIgnoreCase("Template")) { iconId = R.drawable.template; }
            else if (iconIdStr.equalsIgnoreCase("Admit")) { iconId = R.drawable.addmit; }
            else if (iconIdStr.equalsIgnoreCase("Strecher")) { iconId = R.drawable.stretcher; }
            else if (iconIdStr.equalsIgnoreCase("Plan")) { iconId = R.drawable.plan; }
            else if (iconIdStr.equalsIgnoreCase("Users")) { iconId = R.drawable.users; }
            else if (iconIdStr.equalsIgnoreCase("Chat")) { iconId = R.drawable.chat; }
        }
        // 0 is the id Android APIs use to mean "no resource".
        return iconId;
    }
    /**
     * Maps a short image name, ignoring case, to a fixed web address used by the "weblnk" key of
     * the keyed image parser.
     */
    private static String weblnk(String wbNm) {
        if (wbNm.equalsIgnoreCase("chequewrtr")) { return "https://www.media-host.example/images/chqw/chequemn.png"; }
        else if (wbNm.equalsIgnoreCase("hospital")) { return "https://www.media-host.example/images/wst/hospital.png"; }
        else if (wbNm.equalsIgnoreCase("location")) { return "https://www.media-host.example/images/wst/location.png"; }
        else if (wbNm.equalsIgnoreCase("next")) { return "https://www.media-host.example/images/wst/next.png"; }
        else if (wbNm.equalsIgnoreCase("factory")) { return "https://www.media-host.example/images/wst/factory.png"; }
        else if (wbNm.equalsIgnoreCase("schedule")) { return "https://www.media-host.example/images/schedule.png"; }
        else if (wbNm.equalsIgnoreCase("seen")) { return "https://www.media-host.example/images/seen.png"; }
        else if (wbNm.equalsIgnoreCase("done")) { return "https://www.media-host.example/images/done.png"; }
        // "" marks an unknown name, and crt_imgvwt then loads nothing.
        return "";
    }



}
