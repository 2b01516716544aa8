package seldarel.in.tspllib;

import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Map;
import seldarel.in.tspllib.Extras.cmn;

/**
 * Screen whose rows in dts carry formulas that are recomputed from the values of other controls.
 */
public class tskActvCnstr extends AppCompatActivity {

    /**
     * Each row is one '-'-separated string. Index 1 is the control key the result is written to;
     * index 5 and index 7 hold formulas. A formula cannot itself contain '-', because it would be
     * split across columns.
     */
    private String[] dts;
    /**
     * i and j are fields, so calVals changes them. Anything else that uses them sees the values
     * left by the last loop.
     */
    private Integer i, j;
    // Variable Handles
    private Map<String, EditText> mpEd;
    private Map<String, TextView> mpTv;

    // Evaluates the formula column of each row (index 5, then index 7) and writes the result to the row's control.
    private void calVals() {
        String[] dtls, dtlVal;
        String fldVal = "";
        // These accumulators are shared by every row and term. A value not reassigned in a step
        // keeps whatever the previous row or term left in it.
        double dblSum = 0, txtVal = 0, dblPer = 0, dblDif = 0;
        EditText edtDt;
        TextView txtDt;
        double aplf = 0;
        i = 0;
        dtlVal = null;
        while (i < dts.length) {
            // A row without '[' has no field reference and is skipped in both passes.
            if (dts[i].indexOf("[") > -1) {
                dtls = dts[i].split("\\-");
                // A formula of one character or less is treated as empty.
                if (dtls.length > 5 && dtls[5].length() > 1) {
                    if (dtls[5].indexOf("*") > -1 && dtls[5].indexOf("Sum") == -1) {
                        // Form "factor * [key]". For example, "2 * [qty]" with qty showing 5
                        // writes "10.0", since String.valueOf on a double always has a decimal
                        // part. An unparsable factor throws here and is not caught.
                        dtlVal = dtls[5].split("\\*");
                        dtlVal[0] = dtlVal[0].trim();
                        aplf = Double.parseDouble(dtlVal[0]);
                        dtlVal[1] = dtlVal[1].replace("[", "");
                        dtlVal[1] = dtlVal[1].replace("]", "");
                        dtlVal[1] = dtlVal[1].trim();
                        // The source is looked up in the EditText map first, then in the TextView
                        // map. The result goes only to a TextView keyed by dtls[1]. Empty or
                        // non-numeric source text throws inside the try, and the target is left
                        // unchanged.
                        if (mpEd.containsKey(dtlVal[1])) {
                            edtDt = mpEd.get(dtlVal[1]);
                            try {
                                dblDif = Double.parseDouble(edtDt.getText().toString());
                                dblSum = dblDif * aplf;
                                try {
                                    if (mpTv.containsKey(dtls[1])) {
                                        txtDt = mpTv.get(dtls[1]);
                                        if (txtDt != null) {
                                            txtDt.setText(String.valueOf(dblSum));
                                        }
                                    }
                                } catch (Exception ex) {
                                }
                            } catch (Exception ex) {
                            }
                        } else {
                            if (mpTv.containsKey(dtlVal[1])) {
                                txtDt = mpTv.get(dtlVal[1]);
                                try {
                                    dblDif = Double.parseDouble(txtDt.getText().toString());
                                    dblSum = dblDif * aplf;
                                    try {
                                        if (mpTv.containsKey(dtls[1])) {
                                            txtDt = mpTv.get(dtls[1]);
                                            if (txtDt != null) {
                                                txtDt.setText(String.valueOf(dblSum));
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }
                                } catch (Exception ex) {
                                }
                            }
                        }
                    } else if (dtls[5].indexOf("Sum") > -1) {
                        String[] sumD;
                        // Two input shapes are handled. If chkNdCal is false, the text after the
                        // first '[' minus its last character is the list, e.g. "Sum[a,b]" gives
                        // "a,b". If it is true, "Sum" is removed and the first and last characters
                        // are stripped, e.g. "Sum(a,b)" gives "a,b".
                        boolean flg = cmn.chkNdCal(dtls[5]);
                        if (!flg) {
                            sumD = dtls[5].split("\\[");
                            sumD[1] = sumD[1].trim();
                            sumD[1] = sumD[1].substring(0, sumD[1].length() - 1);
                            sumD = sumD[1].split("\\,");
                        } else {
                            dtls[5] = dtls[5].replace("Sum", "");
                            dtls[5] = dtls[5].substring(1, dtls[5].length() - 1).trim();
                            sumD = dtls[5].split("\\,");
                        }
                        j = 0;
                        // The sum restarts at zero for each formula. Terms that fail to parse add
                        // nothing.
                        dblSum = 0;
                        while (j < sumD.length) {
                            if (cmn.chkNdCal(sumD[j])) {
                                // calFrm splits a term into parts. A bracketed part is read as a
                                // control value into dblDif, and any other part is parsed as the
                                // number aplf. If a term has no literal part, aplf keeps the
                                // number from an earlier term or row.
                                String[] sumD1 = cmn.calFrm(sumD[j]);
                                // This loop's local i shadows the row index field, so the outer
                                // row loop is not disturbed.
                                for (int i = 0; i < sumD1.length; i++) {
                                    if (i == 0) {
                                        // dblDif is cleared only at the first part, so a field
                                        // that is missing or blank counts as 0 in this term.
                                        dblDif = 0;
                                    }
                                    if (sumD1[i].indexOf("[") > -1 && sumD1[i].indexOf("]") > -1) {
                                        sumD1[i] = sumD1[i].replace("[", "");
                                        sumD1[i] = sumD1[i].replace("]", "");
                                        if (mpEd.containsKey(sumD1[i])) {
                                            edtDt = mpEd.get(sumD1[i]);
                                            try {
                                                String a1 = edtDt.getText().toString();
                                                if (a1 != null && cmn.chk_strng(a1)) {
                                                    dblDif = Double.parseDouble(edtDt.getText().toString());
                                                }
                                            } catch (Exception ddsqq) {
                                            }
                                        } else {
                                            if (mpTv.containsKey(sumD1[i])) {
                                                txtDt = mpTv.get(sumD1[i]);
                                                try {
                                                    String a1 = txtDt.getText().toString();
                                                    if (a1 != null && cmn.chk_strng(a1)) {
                                                        dblDif = Double.parseDouble(txtDt.getText().toString());
                                                    }
                                                } catch (Exception ddsq) {
                                                }
                                            }
                                        }
                                    } else {
                                        aplf = Double.parseDouble(sumD1[i]);
                                    }
                                }
                                // Only one operator applies per term, checked in the order '*',
                                // '+', '-', '/'. The literal is always the left operand; for
                                // example, "100-[x]" with x = 30 adds 70. With '/' and a zero
                                // field the result is Infinity or NaN, not an exception.
                                if (sumD[j].indexOf("*") > -1) {
                                    txtVal = aplf * dblDif;
                                    dblSum = dblSum + txtVal;
                                } else {
                                    if (sumD[j].indexOf("+") > -1) {
                                        txtVal = aplf + dblDif;
                                        dblSum = dblSum + txtVal;
                                    } else {
                                        if (sumD[j].indexOf("-") > -1) {
                                            txtVal = aplf - dblDif;
                                            dblSum = dblSum + txtVal;
                                        } else {
                                            if (sumD[j].indexOf("/") > -1) {
                                                txtVal = aplf / dblDif;
                                                dblSum = dblSum + txtVal;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A plain term is a control key added as is. The EditText map
                                // takes precedence over the TextView map.
                                if (mpEd.containsKey(sumD[j])) {
                                    edtDt = mpEd.get(sumD[j]);
                                    try {
                                        dblDif = Double.parseDouble(edtDt.getText().toString());
                                        dblSum = dblSum + dblDif;
                                    } catch (Exception ex) {
                                    }
                                } else {
                                    if (mpTv.containsKey(sumD[j])) {
                                        txtDt = mpTv.get(sumD[j]);
                                        try {
                                            dblDif = Double.parseDouble(txtDt.getText().toString());
                                            dblSum = dblSum + dblDif;
                                        } catch (Exception ex) {
                                        }
                                    }
                                }
                            }
                            j++;
                        }
                        // A total of exactly zero is never written, so the target keeps its
                        // previous text. A TextView target takes precedence over an EditText with
                        // the same key.
                        if (dblSum != 0) {
                            if (mpTv.containsKey(dtls[1])) {
                                txtDt = mpTv.get(dtls[1]);
                                if (txtDt != null) {
                                    txtDt.setText(String.valueOf(dblSum));
                                }
                            } else if (mpEd.containsKey(dtls[1])) {
                                edtDt = mpEd.get(dtls[1]);
                                if (edtDt != null) {
                                    edtDt.setText(String.valueOf(dblSum));
                                }
                            }
                        }
                    } else if (dtls[5].indexOf("%") > -1) {
                        // Only the chkNdCal form computes a result. The '[' form only splits the
                        // text into dtlVal and writes nothing.
                        boolean flg = cmn.chkNdCal(dtls[5]);
                        if (!flg) {
                            dtlVal = dtls[5].split("\\[");
                            dtlVal[1] = dtlVal[1].trim();
                            dtlVal[1] = dtlVal[1].substring(0, dtlVal[1].length() - 1);
                            dtlVal = dtlVal[1].split("\\,");
                        } else {
                            // After the outer characters are stripped, "a%b" yields value(a) *
                            // value(b) / 100. For example, 200 and 15 give "30.0". Blank or
                            // missing operands count as 0.
                            dtls[5] = dtls[5].substring(1, dtls[5].length() - 1).trim();
                            dtlVal = dtls[5].split("\\%");
                            if (dtlVal != null && dtlVal.length > 1) {
                                // Both operands and the target are read from the EditText map
                                // only. The second operand and the target may be absent; the null
                                // checks then leave them as 0 or unwritten.
                                if (mpEd != null && mpEd.containsKey(dtlVal[0])) {
                                    edtDt = mpEd.get(dtlVal[0]);
                                    if (edtDt != null && edtDt.getText() != null && cmn.chk_strng(edtDt.getText().toString()))
                                        aplf = Double.parseDouble(edtDt.getText().toString());
                                    else
                                        aplf = 0;
                                    edtDt = mpEd.get(dtlVal[1]);
                                    if (edtDt != null && edtDt.getText() != null && cmn.chk_strng(edtDt.getText().toString()))
                                        dblDif = Double.parseDouble(edtDt.getText().toString());
                                    else
                                        dblDif = 0;
                                    dblPer = aplf * dblDif;
                                    dblPer = dblPer / 100;
                                    edtDt = mpEd.get(dtls[1]);
                                    if (edtDt != null)
                                        edtDt.setText(String.valueOf(dblPer));
                                } else {
                                    aplf = 0;
                                    dblDif = 0;
                                }
                            }
                        }
                    } else if (dtls[5].indexOf("Dif") == 0) {
                        // Dif formulas are only recognised when "Dif" starts the column. Fields
                        // are walked from last to first and parsed, but no result is written from
                        // this branch.
                        dtls[5] = dtls[5].replace("Dif", "");
                        dtls[5] = dtls[5].substring(1, dtls[5].length() - 1).trim();
                        dtlVal = dtls[5].split("\\,");
                        j = dtlVal.length - 1;
                        while (j > -1) {
                            // getCntrl_value reads the value of the j-th listed field. A blank
                            // value is skipped before parsing.
                            fldVal = getCntrl_value(dtlVal, j);
                            if (fldVal != null && cmn.chk_strng(fldVal)) {
                                try {
                                    dblDif = Double.parseDouble(fldVal);
                                    if (dblDif != 0) {
                                        j.intValue();
                                    }
                                } catch (Exception ex) {
                                }
                            }
                            j = j - 1;
                        }
                    }
                }
            }
            i++;
        }
        // Second pass over the same rows for the column 7 formula. Its rules match the column 5
        // pass, including the shared accumulators, which still hold values from the first pass.
        i = 0;
        while (i < dts.length) {
            if (dts[i].indexOf("[") > -1) {
                dtls = dts[i].split("\\-");
                // Rows with eight or fewer columns have no column 7 formula and are skipped.
                if (dtls.length > 7 && dtls[7].length() > 1) {
                    if (dtls[7].indexOf("*") > -1 && dtls[7].indexOf("Sum") == -1) {
                        dtlVal = dtls[7].split("\\*");
                        dtlVal[0] = dtlVal[0].trim();
                        aplf = Double.parseDouble(dtlVal[0]);
                        dtlVal[1] = dtlVal[1].replace("[", "");
                        dtlVal[1] = dtlVal[1].replace("]", "");
                        dtlVal[1] = dtlVal[1].trim();
                        if (mpEd.containsKey(dtlVal[1])) {
                            edtDt = mpEd.get(dtlVal[1]);
                            try {
                                dblDif = Double.parseDouble(edtDt.getText().toString());
                                dblSum = dblDif * aplf;
                                try {
                                    if (mpTv.containsKey(dtls[1])) {
                                        txtDt = mpTv.get(dtls[1]);
                                        if (txtDt != null) {
                                            txtDt.setText(String.valueOf(dblSum));
                                        }
                                    }
                                } catch (Exception ex) {
                                }
                            } catch (Exception ex) {
                            }
                        } else {
                            if (mpTv.containsKey(dtlVal[1])) {
                                txtDt = mpTv.get(dtlVal[1]);
                                try {
                                    dblDif = Double.parseDouble(txtDt.getText().toString());
                                    dblSum = dblDif * aplf;
                                    try {
                                        if (mpTv.containsKey(dtls[1])) {
                                            txtDt = mpTv.get(dtls[1]);
                                            if (txtDt != null) {
                                                txtDt.setText(String.valueOf(dblSum));
                                            }
                                        }
                                    } catch (Exception ex) {
                                    }
                                } catch (Exception ex) {
                                }
                            }
                        }
                    } else if (dtls[7].indexOf("Sum") > -1) {
                        String[] sumD;
                        boolean flg = cmn.chkNdCal(dtls[7]);
                        // Same two list shapes as in the first pass: "Sum[a,b]" when chkNdCal is
                        // false, "Sum(a,b)" otherwise.
                        if (!flg){
                            sumD = dtls[7].split("\\[");
                            sumD[1] = sumD[1].trim();
                            sumD[1] = sumD[1].substring(0, sumD[1].length() - 1);
                            sumD = sumD[1].split("\\,");
                        }else{
                            dtls[7] = dtls[7].replace("Sum", "");
                            dtls[7] = dtls[7].substring(1, dtls[7].length() - 1).trim();
                            sumD = dtls[7].split("\\,");
                        }
                        j = 0;
                        dblSum = 0;
                        while (j < sumD.length) {
                            if (cmn.chkNdCal(sumD[j])){
                                String[] sumD1 = cmn.calFrm(sumD[j]);
                                // The local i shadows the row index field here as well.
                                for (int i = 0; i < sumD1.length; i++) {
                                    if (i == 0)
                                        dblDif = 0;
                                    if (sumD1[i].indexOf("[") > -1 && sumD1[i].indexOf("]") > -1) {
                                        sumD1[i] = sumD1[i].replace("[", "");
                                        sumD1[i] = sumD1[i].replace("]", "");
                                        if (mpEd.containsKey(sumD1[i])) {
                                            edtDt = mpEd.get(sumD1[i]);
                                            try {
                                                String a1 = edtDt.getText().toString();
                                                if (a1 != null && cmn.chk_strng(a1))
                                                    dblDif = Double.parseDouble(edtDt.getText().toString());
                                            } catch (Exception ddsqq) {
                                            }
                                        } else {
                                            if (mpTv.containsKey(sumD1[i])) {
                                                txtDt = mpTv.get(sumD1[i]);
                                                try {
                                                    String a1 = txtDt.getText().toString();
                                                    if (a1 != null && cmn.chk_strng(a1))
                                                        dblDif = Double.parseDouble(txtDt.getText().toString());
                                                } catch (Exception ddsq) {
                                                }
                                            }
                                        }
                                    } else {
                                        aplf = Double.parseDouble(sumD1[i]);
                                    }
                                }
                                if (sumD[j].indexOf("*") > -1) {
                                    txtVal = aplf * dblDif;
                                    dblSum = dblSum + txtVal;
                                } else {
                                    if (sumD[j].indexOf("+") > -1) {
                                        txtVal = aplf + dblDif;
                                        dblSum = dblSum + txtVal;
                                    } else {
                                        if (sumD[j].indexOf("-") > -1) {
                                            txtVal = aplf - dblDif;
                                            dblSum = dblSum + txtVal;
                                        } else {
                                            if (sumD[j].indexOf("/") > -1) {
                                                txtVal = aplf / dblDif;
                                                dblSum = dblSum + txtVal;
                                            }
                                        }
                                    }
                                }
                            }else{
                                if (mpEd.containsKey(sumD[j])) {
                                    edtDt = mpEd.get(sumD[j]);
                                    try {
                                        dblDif = Double.parseDouble(edtDt.getText().toString());
                                        dblSum = dblSum + dblDif;
                                    } catch (Exception ex) {
                                    }
                                } else {
                                    if (mpTv.containsKey(sumD[j])) {
                                        txtDt = mpTv.get(sumD[j]);
                                        try {
                                            dblDif = Double.parseDouble(txtDt.getText().toString());
                                            dblSum = dblSum + dblDif;
                                        } catch (Exception ex) {
                                        }
                                    }
                                }
                            }
                            j++;
                        }
                        // A zero total leaves the target unchanged, as in the first pass.
                        if (dblSum != 0) {
                            if (mpTv.containsKey(dtls[1])) {
                                txtDt = mpTv.get(dtls[1]);
                                if (txtDt != null) {
                                    txtDt.setText(String.valueOf(dblSum));
                                }
                            } else if (mpEd.containsKey(dtls[1])) {
                                edtDt = mpEd.get(dtls[1]);
                                if (edtDt != null) {
                                    edtDt.setText(String.valueOf(dblSum));
                                }
                            }
                        }
                    } else if (dtls[7].indexOf("%") > -1) {
                        boolean flg = cmn.chkNdCal(dtls[7]);
                        if (!flg) {
                            dtlVal = dtls[7].split("\\[");
                            dtlVal[1] = dtlVal[1].trim();
                            dtlVal[1] = dtlVal[1].substring(0, dtlVal[1].length() - 1);
                            dtlVal = dtlVal[1].split("\\,");
                        }else{
                            // Percent form "a%b" after stripping the outer characters. All
                            // operands and the target are EditText controls.
                            dtls[7] = dtls[7].substring(1, dtls[7].length() - 1).trim();
                            dtlVal = dtls[7].split("\\%");
                            if (dtlVal != null && dtlVal.length > 1) {
                                if (mpEd != null && mpEd.containsKey(dtlVal[0])) {
                                    edtDt = mpEd.get(dtlVal[0]);
                                    if (edtDt != null && edtDt.getText() != null && cmn.chk_strng(edtDt.getText().toString()))
                                        aplf = Double.parseDouble(edtDt.getText().toString());
                                    else
                                        aplf = 0;
                                    edtDt = mpEd.get(dtlVal[1]);
                                    if (edtDt != null && edtDt.getText() != null && cmn.chk_strng(edtDt.getText().toString()))
                                        dblDif = Double.parseDouble(edtDt.getText().toString());
                                    else
                                        dblDif = 0;
                                    dblPer = aplf * dblDif;
                                    dblPer = dblPer / 100;
                                    edtDt = mpEd.get(dtls[1]);
                                    if (edtDt != null)
                                        edtDt.setText(String.valueOf(dblPer));
                                } else {
                                    aplf = 0;
                                    dblDif = 0;
                                }
                            }
                        }
                    }
                }
            }
            // Advancing the field i ends the pass once every row is visited. The field is left
            // equal to dts.length.
            i++;
        }
    }
}
