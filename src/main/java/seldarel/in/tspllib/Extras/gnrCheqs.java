/*
 * Turns a menu or button title into a screen launch, and a screen key into the delimited text that
 * describes that screen. startIntent matches the title exactly and builds an explicit Intent for
 * one of the library's activities, most often GrncMnaActivity or GnrcRecyclActivity. It usually
 * attaches a short key under the extra frm and starts the Intent from the given Context; a few
 * titles also read or clear stored values through cmn. Many of those frm keys are the same strings
 * frm_Structure switches on. The menu strings it splices into its results begin with menublnk, the
 * name menu_ToLoad maps to a menu resource, followed by titles that startIntent handles. The three
 * methods keep no state of their own and can be called in any order.
 */
package seldarel.in.tspllib.Extras;

import android.content.Context;
import android.content.Intent;

import lanritra.in.hospmng.LoginActivity;

import seldarel.in.tspllib.GmrcCamera;
import seldarel.in.tspllib.GnrcChart;
import seldarel.in.tspllib.GnrcRecyclActivity;
import seldarel.in.tspllib.GnrcRecyclImg;
import seldarel.in.tspllib.GnrcTxtSpch;
import seldarel.in.tspllib.GrncMnaActivity;
import seldarel.in.tspllib.MapsActivity;
import seldarel.in.tspllib.R;
import seldarel.in.tspllib.WebActivity;
import seldarel.in.tspllib.tskActvCnstr;

// Maps a menu entry title to the screen it opens, and a menu key to its menu resource.
public class gnrCheqs {

    /**
     * Matches frm against the case labels with String.equals, so case, spacing and trailing dots
     * all count: Camera and camera are separate labels, and Reports and Reports. open different
     * screens. A matched title builds an explicit Intent, sets the same two flags and calls
     * startActivity on cntxt. The boolean does not reliably say whether a screen opened: most
     * launches return true, several launches return false, and a title with no case reaches the
     * final return true without opening anything.
     */
    public static boolean startIntent(String frm, Context cntxt) {
        // A string switch compares by hashCode and then equals, so a null frm throws
        // NullPointerException here before any case runs; callers must pass a non-null title.
        switch (frm) {
            case "Login":
                // Opens the login screen with no frm extra; Login Covid and Hospital Application
                // open the same class but pass frm values cvd and c, so the login screen can
                // receive three different inputs from this method.
                Intent intt = new Intent(cntxt, LoginActivity.class);
                // NEW_TASK is required by Android when the Context is not an Activity, such as an
                // application Context. MULTIPLE_TASK together with it makes each call start the
                // activity in a new task instead of bringing an existing task forward. Every
                // Intent in this method sets this same pair, so a new case should copy it to
                // behave like the rest.
                intt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // startActivity throws ActivityNotFoundException when the target class is not
                // declared in the app manifest; no case here catches that, so it reaches the
                // caller.
                cntxt.startActivity(intt);
                return true;

            case "Change Password":
                // intt2 is declared inside this case, but like any local in a switch block it
                // stays in scope for every later case, and those cases reassign it without a type.
                // Moving or deleting this case would leave those assignments without a declaration
                // and stop the file compiling.
                Intent intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // frm_Structure in this class has no case for cmna16, so for this key it returns
                // its default Not Available description; the same holds for most keys sent from
                // this method, and only the keys listed there get a full description.
                intt2.putExtra("frm", "cmna16");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Documentor":
                // Documentor sends chqa12, while Documentor Questions further down sends chqa14;
                // the two titles share a prefix but open different screen keys.
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqa12");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            // Titles are matched letter for letter, so the button or menu text must carry exactly
            // this spelling, Assesement included. Any other spelling finds no case and ends at the
            // final return true with nothing opened.
            case "Patient Airway Assesement":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ptansarw");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "What Next":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Reads the value stored under hspdts through cmn.getShrPrfVl before choosing
                // which key the screen gets.
                String hspdts = cmn.getShrPrfVl(cntxt, "hspdts");
                // contains is a case-sensitive substring test. A stored value such as
                // Doctor,Service Admin selects admnm, while service admin in lower case, or a
                // value that cmn.chk_strng rejects, selects whtnxt. Thanks to && short-circuiting,
                // contains runs only on a value that passed chk_strng, and whichever branch runs
                // writes the frm extra exactly once.
                if (cmn.chk_strng(hspdts) && hspdts.contains("Service Admin"))
                    intt2.putExtra("frm", "admnm");
                else
                    intt2.putExtra("frm", "whtnxt");
                // The flags are set after the branch, so both outcomes launch the same way and
                // differ only in the frm key.
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Track Me":
                // Track Me opens GrncMnaActivity with trackme, while Track Vehicle and Follow My
                // Map below open MapsActivity; titles about tracking do not share one target.
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "trackme");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Follow My Map":
                // i is a second Intent variable with switch-wide scope, reused by Track Vehicle
                // and Show Vehicle below. Follow My Map and Track Vehicle build identical Intents,
                // MapsActivity with frm inchlpr, so both titles open the same screen.
                Intent i = new Intent(cntxt, MapsActivity.class);
                i.putExtra("frm", "inchlpr");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(i);
                return true;

            case "Track Vehicle":
                // Assigns the i declared under Follow My Map. The two titles stay identical only
                // while both blocks are edited together; a change to one makes them diverge.
                i = new Intent(cntxt, MapsActivity.class);
                i.putExtra("frm", "inchlpr");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(i);
                return true;

            case "Track Vehicles":
                // Track Vehicles, with an s, is a different label from Track Vehicle above and
                // opens GrncMnaActivity with trckwstvh rather than the map.
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "trckwstvh");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                // Returns false even though the screen has already been started. The same pattern
                // appears in several list titles further down, so the result cannot be read as
                // "nothing opened".
                return false;

            case "Show Vehicle":
                // Reuses the variable i but points it at GrncMnaActivity, not MapsActivity; the
                // variable a case assigns does not fix its target class.
                i = new Intent(cntxt, GrncMnaActivity.class);
                i.putExtra("frm", "shwlocfr");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(i);
                return true;

            case "Home":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Home sends phradmn, the same key as Pharmacy Main Admin below, so both titles
                // open the same screen.
                intt2.putExtra("frm", "phradmn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "camera":
            case "Camera":
                // The camera screen takes no frm extra. Both spellings of the label are matched
                // because the switch is case-sensitive. The bottom navigation of hspdrmnpg and
                // xrydrscrn in frm_Structure names Camera as a target.
                Intent i2 = new Intent(cntxt, GmrcCamera.class);
                i2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(i2);

                return true;

            case "Scan":
            case "Enter Data":
                try {
                    // Class.forName resolves the scanner activity from a full class name in a
                    // different package at run time, so this library compiles without that class.
                    // The compiler does not check the string, and it must match the class's
                    // package and name exactly in the running app.
                    Intent i3 = new Intent(cntxt, Class.forName("com.tspl.bmwtsplm.ScanBarActivity"));
                    i3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    cntxt.startActivity(i3);
                    // Reached only when both the lookup and startActivity succeed; a missing class
                    // skips this return.
                    return true;
                } catch (ClassNotFoundException e) {
                    // On a missing class the stack trace is printed and control leaves the try
                    // block without returning.
                    e.printStackTrace();
                }
                // without the scanner screen, falls through to the monthly report and then to the login screen

            case "Request Report":
                try {
                    // Looks up GrncMnaActivity by its full name although that class is imported,
                    // so renaming or moving it would break this string without a compile error.
                    // The key mntrep is the same one Monthly Report sends, so the two titles open
                    // the same screen.
                    intt2 = new Intent(cntxt, Class.forName("seldarel.in.tspllib.GrncMnaActivity"));
                    intt2.putExtra("frm", "mntrep");
                    intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    cntxt.startActivity(intt2);
                    return true;
                } catch (ClassNotFoundException e) {
                    // If this lookup also fails, control continues into Exit below. Choosing
                    // Request Report with GrncMnaActivity missing therefore ends on the login
                    // screen, or returns false when that class is missing as well.
                    e.printStackTrace();
                }

            case "Exit":
                try {
                    // Exit opens the login activity by its full class name instead of the imported
                    // LoginActivity, so this string, too, goes unchecked by the compiler.
                    intt2 = new Intent(cntxt, Class.forName("lanritra.in.hospmng.LoginActivity"));
                    intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    cntxt.startActivity(intt2);
                    return true;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    // This return false ends the fall-through chain that can start at Scan;
                    // without it a failed lookup would continue into Scan ID and open that screen
                    // instead.
                    return false;
                }

            case "Scan ID":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Scan ID is a separate label from Scan; it opens GrncMnaActivity with scanid
                // rather than trying the external scanner class.
                intt2.putExtra("frm", "scanid");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Hospital Main":
            case "Main":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Hospital Main and Main share hspmnpg; Main Screen. with a trailing dot is a
                // different label further down and opens wsthspsml.
                intt2.putExtra("frm", "hspmnpg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Record Notes":
                // Record Notes opens the speech screen GnrcTxtSpch without any extra; the Notes
                // entry in the bottom navigation of hspdrmnpg in frm_Structure names this title.
                Intent speechintent = new Intent(cntxt, GnrcTxtSpch.class);
                speechintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(speechintent);
                return true;

            case "Hospital Administrator":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspadmn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Admin Back Office":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Admin Back Office sends bckofa, while Back Office sends phrbckof and Back Office
                // Brand sends phrbckofprd; the three titles open three different keys.
                intt2.putExtra("frm", "bckofa");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Main Admin":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Pharmacy Main Admin and Home both send phradmn.
                intt2.putExtra("frm", "phradmn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Admin Main":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Pharmacy Admin Main differs from Pharmacy Main Admin above only in word order,
                // yet it sends phrmadmscrn and opens a different screen.
                intt2.putExtra("frm", "phrmadmscrn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Counter":
            case "Pharmacy Sale Counter":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Two titles reach the counter screen phrmcntr; another synonym only needs one
                // more case label above this block.
                intt2.putExtra("frm", "phrmcntr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            // The label is More followed by three full stops, matched as those three characters.
            case "More...":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cvdmore");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            // Both Covid detail titles send cvdmydt, while the plain My Details below sends
            // bmwdts; the suffix in the title decides which screen opens.
            case "My Details (Covid)":
            case "Covid My Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cvdmydt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "My Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "bmwdts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "New Box":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "bxnw");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Shelf And Box":
            case "Enter Shelf Box":
                // Shelf And Box and Enter Shelf Box send nwshlbx; Shelf sends phrshlbx and New
                // Shelf sends shlfnw, three separate keys for the shelf screens.
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "nwshlbx");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Shelf":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrshlbx");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "New Shelf":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "shlfnw");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Check Stock":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrpndprd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pending Requistion":
                // Pending Requistion, spelled this way, opens the list activity GnrcRecyclActivity
                // instead of the form activity. Each case picks the class as well as the key, so
                // the same key sent to the other class would reach a different activity.
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "pnrreq");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Enter Product Composition":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrmprdenting");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Product Composition":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrmprdcmp");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Enter Product Susbtitues":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrmprdsbs");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Brand Substitutes":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrmprdfsbs");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Product Edit Batch":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Product Edit Batch sends txb_phrmprdbtch to the list activity, while Product New
                // Batch below sends phrmprdbtch to the form activity; the two differ in both the
                // key and the target class.
                intt2.putExtra("frm", "txb_phrmprdbtch");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Product New Batch":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrmprdbtch");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Product Maintenace":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "prdmaint");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Sale Collection":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Sale Collection sends cmna13 and My Sale Collection sends cmna14, both to the
                // list activity; neither key has a case in frm_Structure.
                intt2.putExtra("frm", "cmna13");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "My Sale Collection":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "cmna14");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Mini Sale Bill Main":
            case "Mini Sale Bill":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Both titles send cmna10, which frm_Structure describes as a sales start screen
                // whose buttons name Sale Bill Mini and Daily Sales, two titles handled here.
                // mnSlbl lists Mini Sale Bill Main, so the sales menu can return to this screen.
                intt2.putExtra("frm", "cmna10");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Tracking":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cvdphrmcvd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Cash Collection":
            case "Pharmacy Counter Collection":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrcntrc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Weekly Bill":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_phrwkbl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Bags Collected":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "cmna6");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Collection Vehicle":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Reads the value stored under tskvhclrtu before choosing the key.
                String vhclRtu = cmn.getShrPrfVl(cntxt, "tskvhclrtu");
                // The key depends on cmn.getIntNumber_string of the stored value. If it yields 3,
                // which is above 0, the screen gets hlpvhls; if it yields 0 or less, or
                // cmn.chk_strng rejects the value, the screen gets hlpvhl. && makes chk_strng run
                // first, so the number is taken only from a value that passed it.
                if (cmn.chk_strng(vhclRtu) && cmn.getIntNumber_string(vhclRtu) > 0)
                    intt2.putExtra("frm", "hlpvhls");
                else
                    intt2.putExtra("frm", "hlpvhl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Waste Entry HCF":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "wsthcfgnr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "At Factory":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "wstfct");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Daily Waste":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Daily Waste sends wstdly to the list activity, while Daily Waste Picked further
                // down sends wsthcfdn to the form activity.
                intt2.putExtra("frm", "wstdly");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Approve Waste Count":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "aprvwst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Acknolwedgement Rcpt":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Acknolwedgement Rcpt is matched with exactly this spelling; a caller's text must
                // carry it unchanged.
                intt2.putExtra("frm", "btn_bmwak");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Scan Bags":
                try {
                    // Scan Bags loads a ScanBarActivity from another package than the one Scan
                    // tries, so the two titles reach different classes that share a simple name.
                    Intent intt3 = new Intent(cntxt, Class.forName("plstr.indel.ncrdelhi.ScanBarActivity"));
                    intt3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    cntxt.startActivity(intt3);
                    return true;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    // Unlike Scan, this catch returns false, so a missing class ends here with no
                    // screen and no fall-through.
                    return false;
                }

            case "Waste Summary Report":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Waste Summary Report and the same title with a trailing dot send wstsmry and
                // wstsmrys; a missing or extra dot in the caller's text changes the screen.
                intt2.putExtra("frm", "wstsmry");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Waste Summary Report.":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "wstsmrys");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pollution Main Small HCF":
            case "Main Screen.":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Main Screen. with its dot lands here on wsthspsml, not on hspmnpg, which Main
                // without the dot opens.
                intt2.putExtra("frm", "wsthspsml");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Route Detailed":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Route Detailed sends rtudts to the list activity; Route Detailed Parmater,
                // spelled this way, sends rtudtsprm to the form activity.
                intt2.putExtra("frm", "rtudts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Route Detailed Parmater":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "rtudtsprm");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Route List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "myrtulst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                // Route List returns false after starting its list, as Track Vehicles does.
                return false;

            case "Check Internet Speed":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Check Internet Speed opens utlintspd, while the Utilities screen cmna1 described
                // in frm_Structure carries its own chkspeed button.
                intt2.putExtra("frm", "utlintspd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Reports":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Reports without a dot sends frlrep; Reports. with a dot sends chqrepm further
                // down.
                intt2.putExtra("frm", "frlrep");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            // The braces give this case its own block, but intt2 is still the variable declared
            // under Change Password, so they only scope the try and catch.
            case "Retailer": {
                try {
                    // Loads GrncMnaActivity by name with key dstrb. Both paths of the try end in a
                    // return, so a missing class returns false and never falls into Retailer List.
                    intt2 = new Intent(cntxt, Class.forName("seldarel.in.tspllib.GrncMnaActivity"));
                    intt2.putExtra("frm", "dstrb");
                    intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    cntxt.startActivity(intt2);
                    return true;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            case "Retailer List":
                try {
                    // Retailer List loads GnrcRecyclActivity by its full name; renaming that class
                    // would break this string without a compile error.
                    intt2 = new Intent(cntxt, Class.forName("seldarel.in.tspllib.GnrcRecyclActivity"));
                    intt2.putExtra("frm", "rtllst");
                    intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    cntxt.startActivity(intt2);
                    return true;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }

            case "Hospital Contacts":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspcntlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Search Patient":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Search Patient, Find Hospital Patients and Hospital Patient send btn_hspa1,
                // btn_ptlst and ptlst. Only ptlst has a description in frm_Structure, a list of
                // the ptreg rows saved by Hospital Reception.
                intt2.putExtra("frm", "btn_hspa1");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Find Hospital Patients":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_ptlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Hospital Main Consultant":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Hospital Main Consultant sends hspdrmnpg, which frm_Structure describes as the
                // consultant desk. mnHspAdm and mnHspCns list this title, so those menus can
                // return to it.
                intt2.putExtra("frm", "hspdrmnpg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Aggreement Status":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Aggreement Status and Request PickUp send wsta2 and wsta1; the titles match only
                // with these spellings.
                intt2.putExtra("frm", "wsta2");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Request PickUp":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "wsta1");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Show Anaesthesia Notes":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ansnts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            // The four anaesthesia stage titles, Induction, Maintenance, Reversal and Monitor,
            // send ansind, ansmnt, ansrvs and ansmtr, one key each.
            case "Anaesthesia Induction":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ansind");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Anaesthesia Maintenance":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ansmnt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Anaesthesia Reversal":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ansrvs");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Anaesthesia Monitor":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ansmtr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Next HCF Location":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Next HCF Location sends nxthcf, while Centre Collected further down sends
                // nexthcf; the two keys differ by one letter and open different screens.
                intt2.putExtra("frm", "nxthcf");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Hospital List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_hsprcy");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Main Free Lancer Hospital":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "mnfrlnh");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Hospital Patients":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspptl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Contact List Image":
                intt2 = new Intent(cntxt, GnrcRecyclImg.class);
                // Contact List Image and Contact List Venue open GnrcRecyclImg, the image list
                // class, while Contact List Query between them opens GnrcRecyclActivity.
                intt2.putExtra("frm", "cvdimgl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Contact List Query":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "cvdclstq");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Contact List Venue":
                intt2 = new Intent(cntxt, GnrcRecyclImg.class);
                intt2.putExtra("frm", "cvdvimgl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Patient Registration":

                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Patient Registration sends hspptnw. Patient Registration Radiology sends
                // xryptreg and Patient Registration Radiology Regd sends xryptregid, so three
                // registration titles open three keys.
                intt2.putExtra("frm", "hspptnw");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Temp Chart Family":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cvdfvrf");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "My Temp Chart":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cvdfvrs");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Vaccination Chart":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Vaccination Chart sends btn_ptvcchrt, while Vaccination Chart Page and
                // Vaccination Schedule share btn_ptlstvc.
                intt2.putExtra("frm", "btn_ptvcchrt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Vaccination Chart Page":
            case "Vaccination Schedule":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_ptlstvc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Patient Vitals":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Patient Vitals opens the list activity with ptvtlsp; Vitals NABH opens the form
                // activity with nabhvtl.
                intt2.putExtra("frm", "ptvtlsp");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Vitals NABH":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "nabhvtl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Admitted Pateints Rounds":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_admtrnd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Admission Notes.":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Admission Notes. with a trailing dot sends hspa11, which frm_Structure describes
                // as the note form saving under admnt, and mnHspAdmt lists it with the dot.
                // Admission Notes without the dot sends admnvitls, a key with no description
                // there.
                intt2.putExtra("frm", "hspa11");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Admission Notes":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "admnvitls");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Admission Notes Edit":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "admnvitlsedt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Admitted List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_admtlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Template Rx":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa9");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "OT Replacement":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // OT Replacement sends ptotrep to the form activity; Final OT Replacement sends
                // btn_otrep to the list activity.
                intt2.putExtra("frm", "ptotrep");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Final OT Replacement":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_otrep");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "OT Patient":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_otall");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Patient List (OT)":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_otcase");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "IPD Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ipdmn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Admin Reports":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "admrpts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Admin Reports of Aggregrator":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "pltnadmrpt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "List Consultants":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_xrycnslst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                // List Consultants returns false after starting its list.
                return false;

            case "Aggregrator API":
            case "Keys":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Aggregrator API and Keys both send apikys.
                intt2.putExtra("frm", "apikys");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Admin Route":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "rturpts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;


            case "Admin Record HCF":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "admhcfrec");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;


            case "HCF Related":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hcfrltd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;
            case "Patient Images":
                intt2 = new Intent(cntxt, GnrcRecyclImg.class);
                // Patient Images opens GnrcRecyclImg with ptimgs, an image list whose Add entry
                // names Patient Report Images, the upload form sent below as ptrimg.
                intt2.putExtra("frm", "ptimgs");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;
            case "Document Store Add":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Document Store Add sends chqdocadd to the form activity; Document View Vault
                // sends chqdocv to the image list, and Documents in Vault further down sends
                // btn_chqdoc to the plain list.
                intt2.putExtra("frm", "chqdocadd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;


            case "Document View Vault":
                intt2 = new Intent(cntxt, GnrcRecyclImg.class);
                intt2.putExtra("frm", "chqdocv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "Document Store.":
            case "Document Store Cheque Writer":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Document Store. with a dot and Document Store Cheque Writer share chqdoc.
                intt2.putExtra("frm", "chqdoc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Patient Report ShowImages":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Patient Report ShowImages sends ptshimg, a different key from ptrimg, which
                // Patient Report Images sends.
                intt2.putExtra("frm", "ptshimg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "Covid Vitals":
            case "SPO2 Vitals":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Covid Vitals and SPO2 Vitals send admtptcvdr, the same key PT Vital sends
                // further down.
                intt2.putExtra("frm", "admtptcvdr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;
            case "Patient Report Images":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Patient Report Images sends ptrimg, the upload form in frm_Structure; its
                // patient control is ctPt, which selects from ptreg.
                intt2.putExtra("frm", "ptrimg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "Search Patients X Ray":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_xryptlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                // Search Patients X Ray returns false after starting its list.
                return false;

            case "Show X Ray Film":
                intt2 = new Intent(cntxt, GnrcRecyclImg.class);
                intt2.putExtra("frm", "shwxflm");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "X Ray List of Notes":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_xryclnnts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Clinical Notes X Ray Clinic":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xryclnhst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "X Ray Main Admin":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xrymnscrn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "X Ray Admin":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // X Ray Admin sends xryadmin, while X Ray Main Admin above sends xrymnscrn, the
                // form frm_Structure describes.
                intt2.putExtra("frm", "xryadmin");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "Consultant List X Ray":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_xrylstdr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List X Ray":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_xrylst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Patient Registration Radiology":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xryptreg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;
            case "Link Diagnosis X Ray":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xrylnkdgn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "Link Consultant X Ray":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xrylnkcnslt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "Consultants Rad":
            case "Consultants of Radiology Clinic":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Consultants Rad and Consultants of Radiology Clinic share xrycnslt.
                intt2.putExtra("frm", "xrycnslt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;
            case "X Ray Main Consultant":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // X Ray Main Consultant sends xrydrscrn, the radiology desk that frm_Structure
                // describes.
                intt2.putExtra("frm", "xrydrscrn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Consultant X Ray Select":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xrycnsltid");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "Consultant Registration Radiology":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xrycnsltreg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;
            case "Consultant Payment List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Consultant Payment List sends txb_hspdrlst, a list of the drfee rows that Doctor
                // Fee Receipt (hspa8) saves; the Payments entry of hspdrmnpg names this title.
                intt2.putExtra("frm", "txb_hspdrlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                cntxt.startActivity(intt2);
                return true;

            case "Mode of Payment Master":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Mode of Payment Master sends cmna9, the form that saves the pymd rows the Sale
                // Bill Mini selector reads.
                intt2.putExtra("frm", "cmna9");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "OPD Advice":

                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa4");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List of Entered Notes IPD":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_surgipd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return false;
            case "IPD Advice Edit":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // IPD Advice Edit sends surgipdadved, while IPD Advice sends surgipdadv further
                // down.
                intt2.putExtra("frm", "surgipdadved");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "IPD Covid Assessment":
            case "Covid Assessment":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // IPD Covid Assessment and Covid Assessment send hspdrrbd.
                intt2.putExtra("frm", "hspdrrbd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "IPD Covid Vital":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // IPD Covid Vital sends hspdrrbd too, so three titles open the same screen.
                intt2.putExtra("frm", "hspdrrbd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List of Entered IPD Advice":

                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_surgadv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                // List of Entered IPD Advice returns false after starting its list.
                return false;


            case "Edit Point":

                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqa15");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Hospital":
            case "Hospitals":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Hospital and Hospitals send hsplst; Hospital List above sends btn_hsprcy to the
                // list activity.
                intt2.putExtra("frm", "hsplst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Cheque Pending Approval":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_chqappr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Surgical Procedure":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "surgsrgpd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Diagnosis Master.":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Diagnosis Master. with a dot sends cmbdiagr to the form activity; Diagnosis
                // Master without the dot, next, sends cmbdiag to the list activity.
                intt2.putExtra("frm", "cmbdiagr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Diagnosis Master":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // cmbdiag has a case in frm_Structure, a list of diag rows by dgnm.
                intt2.putExtra("frm", "cmbdiag");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                // Returns false after starting the diagnosis list.
                return false;

            case "Add Surgical Procedure":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "sprcdmst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                // Add Surgical Procedure returns false although it opens the form activity, so
                // false here does not mean a list was shown.
                return false;

            case "Specialization Master":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cmbspcl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "IPD Investigations":
            case "IPD Investigation":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // IPD Investigations and IPD Investigation share ipdinv, the form in
                // frm_Structure; mnHspAdmt names the singular title.
                intt2.putExtra("frm", "ipdinv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "IPD Investigation Advised":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // IPD Investigation Advised and IPD Diagnosis send surginvipd and surgdiagipd,
                // separate from the OPD keys surginv and surgdiag.
                intt2.putExtra("frm", "surginvipd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "IPD Diagnosis":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "surgdiagipd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Back Office":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Back Office sends phrbckof, not bckofa, which Admin Back Office sends.
                intt2.putExtra("frm", "phrbckof");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Masters.":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqmstr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Histo Lab":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hstlab");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Centre Collected":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Centre Collected sends nexthcf, one letter off from nxthcf of Next HCF Location.
                intt2.putExtra("frm", "nexthcf");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Print Box Label":
            case "Print Label Box":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "bxshlprnt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pateint Demand":
            case "Patient Requistion":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Pateint Demand, spelled this way, and Patient Requistion share phrptreq.
                intt2.putExtra("frm", "phrptreq");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Utilities":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Utilities sends cmna1, which frm_Structure describes as the speed, share and web
                // screen; mnChq lists Utilities, so the cheque screens reach it.
                intt2.putExtra("frm", "cmna1");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "More Utilities":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cmna7");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Address Book":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "adra");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Search Address Book":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_chqa17");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "My Contacts":
            case "Covid Contacts":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cvdcnt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List of Chat":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // List of Chat sends btn_cmna2 and Chat Conversation sends cmna18, and both go to
                // the list activity.
                intt2.putExtra("frm", "btn_cmna2");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Chat Conversation":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "cmna18");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "E Mail My Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "slfeml");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "E Mail Patient Report":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "srveml");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Create User Cheque Writer":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Create User Cheque Writer sends reqlogchq, a different key from reqlog, which
                // Request Login sends.
                intt2.putExtra("frm", "reqlogchq");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "My Banks":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "slfbnk");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Bank Accounts":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqacnm");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List Bank Accounts":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_chqa10");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "List Point For Edit":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_chqa16");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Pay To Account":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqpayto");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pay To List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_pytolst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques Entry":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Cheques Entry sends chqentry, the form that saves chq; the Entry navigation and
                // button of chqmnscrn name this title.
                intt2.putExtra("frm", "chqentry");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques Slips":
            case "Cheques Data":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqslps");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Party Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "acca3");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cash Handover":
            case "Cash Collected":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cshcol");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Cash Handover Me":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "cshcntr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cash Handover All":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "cshcnta");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Today Collection":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "dyclnw");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Unprinted Cheques":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Unprinted Cheques sends chqunp, while Cheques Unprinted further down sends
                // btn_chqprnu; the word order picks the screen.
                intt2.putExtra("frm", "chqunp");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques Deposit":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Cheques Deposit sends depchq to the list activity, while Cheque Deposit sends
                // depslp to the form activity.
                intt2.putExtra("frm", "depchq");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Register":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "regchq");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Re Print Cheques":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_chqiss");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques Issued.":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Cheques Issued. with a dot sends chqissd to the form activity; Cheques Issued
                // without it sends chqiss to the list activity.
                intt2.putExtra("frm", "chqissd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques Issued":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqiss");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Party Wise Cheques":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqissp");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques By Amount":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqissa");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Reports of Deposit":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqdepr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Reports.":
            case "Reports of ChequeWriter":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Reports. and Reports of ChequeWriter share chqrepm.
                intt2.putExtra("frm", "chqrepm");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Cheque Deposited Date":

                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Cheque Deposited Date sends chqa3 to the list activity; Cheque Issued Date sends
                // chqa11 to the form activity.
                intt2.putExtra("frm", "chqa3");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheque Issued Date":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqa11");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheque Deposit Report":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqa1");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Bank Closing Balance":

                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqbal");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Graph Deposits":
                // Graph Deposits opens GnrcChart with grphdep, which frm_Structure describes with
                // Key:value pairs instead of the form layout.
                intt2 = new Intent(cntxt, GnrcChart.class);
                intt2.putExtra("frm", "grphdep");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheque Configurator":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Cheque Configurator sends chqa9 to GrncMnaActivity.
                intt2.putExtra("frm", "chqa9");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheque Configurator1":
                // Cheque Configurator1 sends the same key chqa9 but to tskActvCnstr, so the two
                // titles open the same key in two activities.
                intt2 = new Intent(cntxt, tskActvCnstr.class);
                intt2.putExtra("frm", "chqa9");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List of Letters":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_cmna1");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Write Letter":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cmna2");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "CL":
            case "Retailer Customer Legder":
                // CL and Retailer Customer Legder share phrrcldg; CL is matched as those two
                // capitals alone.
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "phrrcldg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "To Do":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cmna3");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List of Documents":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // List of Documents sends btn_chqa15.
                intt2.putExtra("frm", "btn_chqa15");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List of Topics":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // List of Topics sends btn_chqa15 too, so the two titles open the same list.
                intt2.putExtra("frm", "btn_chqa15");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "List of Progress Notes":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // List of Progress Notes sends btn_hspa12, which frm_Structure describes as the
                // admnt notes list with a Delete button; mnHspAdmt lists this title.
                intt2.putExtra("frm", "btn_hspa12");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "List of Questions":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // List of Questions sends btn_chqa14 to the list activity, while Documentor
                // Questions sends chqa14 to the form activity.
                intt2.putExtra("frm", "btn_chqa14");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "List Visit":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_vstlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                // List Visit returns false after starting its list.
                return false;
            case "Pending X Rays":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xrypnd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Notes By Consultant":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xrycnslnt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Entered Notes":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "wrdrndt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "What Next HCF Plus":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // What Next HCF Plus sends hlphspbd and takes no stored value into account, unlike
                // What Next at the top.
                intt2.putExtra("frm", "hlphspbd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Delivery QR Code":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "dlvrqr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Scan Delivery QR Code":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hlpscdlqr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Registered Patients":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_ptlstopdsurg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "CBC Report":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ptcbcinv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Renal Function":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "rnlfnt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Aldrete Score":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "adrscr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pre OP Profile":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "propf");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Clinical Surgery":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspsurgpg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Patient Examination":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ptexman");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Patient History":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "pthstr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Patient Diagnosis":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Patient Diagnosis sends surgdiag, the form frm_Structure describes with a
                // patient and a diagnosis selector; mnHspCns lists it.
                intt2.putExtra("frm", "surgdiag");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Patient Prescription":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Patient Prescription sends surgpresc, a different key from surgrx, which OPD
                // Prescription sends.
                intt2.putExtra("frm", "surgpresc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;


            case "Patient Do Work":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ptdowrk");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Surgery Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "surgdts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "My OPD":
            case "Surgery OPD":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // My OPD and Surgery OPD share btn_ptlstopdtdy. My OPD opens both consultant menus
                // and is a button target on hspdrmnpg.
                intt2.putExtra("frm", "btn_ptlstopdtdy");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Venue Visited":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cvdvnu");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "My Family":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cvdfml");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "My Documents":
                intt2 = new Intent(cntxt, GnrcRecyclImg.class);
                // My Documents opens the image list GnrcRecyclImg with slfdoc.
                intt2.putExtra("frm", "slfdoc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Clinical History":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa2");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Clinical History Mucormycosis":
            case "Mucormycosis Clinic":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Clinical History Mucormycosis and Mucormycosis Clinic share clhmcrmyc.
                intt2.putExtra("frm", "clhmcrmyc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Clinical Examination":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa3");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Admission Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa10");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Progress Notes":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Progress Notes sends hspa13 to the form activity, while List of Progress Notes
                // sends btn_hspa12 to the list.
                intt2.putExtra("frm", "hspa13");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "My Patient List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "ptlsths");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Patient Reports":
                intt2 = new Intent(cntxt, GnrcRecyclImg.class);
                intt2.putExtra("frm", "hspptrep");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Reports in Graph":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Reports in Graph sends chqa8 to GrncMnaActivity, while Graph Deposits goes to
                // GnrcChart.
                intt2.putExtra("frm", "chqa8");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Deposit Summary":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "depsmr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Cheque Deposit":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Cheque Deposit sends depslp, the form frm_Structure describes. The Deposit
                // navigation entry of chqmnscrn names this title, and the grphdep chart names
                // depslp.
                intt2.putExtra("frm", "depslp");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "TPA Main Page":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "tpahsp");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "TPA Approval":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "tpaappr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "TPA Incoming Query":
            case "Query Raised":
                // TPA Incoming Query and Query Raised share tpaqryi; Reply to Query and Query
                // Reply share tpaqryr below.
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "tpaqryi");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Reply to Query":
            case "Query Reply":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "tpaqryr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "TPA Intimation":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "tpaintm");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "TPA Final Bill":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "tpafnbl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "FD Maturing":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqa7");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Fixed Deposit Reports":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqfdr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Todays Prescriptions":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_hspa7");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "All Prescriptions":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_hspa6");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Accounts Main":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Accounts Main sends accmnscrn, the voucher form whose Ledger entry names Mini
                // Ledger.
                intt2.putExtra("frm", "accmnscrn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Accounts Advanced":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "acca10");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Mini Accounts":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "acca5");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Accounts Page":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspacc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Mini Ledger":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Mini Ledger sends acca6, a list of the vchr rows Accounts Main saves; Mini
                // Ledger Party Wise sends acca7 below.
                intt2.putExtra("frm", "acca6");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Mini Ledger Party Wise":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "acca7");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Bills Received":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_blsrcvd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                // Bills Received returns false after starting its list.
                return false;

            case "TDS Deducted":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "pyttds");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;


            case "Payment Received Period":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "pytprd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cache Monthly Report":

                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Cache Monthly Report sends mntrptche, a different key from mntrep, which Monthly
                // Report sends.
                intt2.putExtra("frm", "mntrptche");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Server Cache":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "srvrcache");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Monthly Report":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Monthly Report sends mntrep, the same key as Request Report near the top.
                intt2.putExtra("frm", "mntrep");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheque Entry Accountant":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Cheque Entry Accountant sends chqaprv, a form that frm_Structure gives the same
                // controls and save key as chqentry.
                intt2.putExtra("frm", "chqaprv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques Main":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Cheques Main sends chqmnscrn; mnChq and mnSlbl both list this title.
                intt2.putExtra("frm", "chqmnscrn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques From Account":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqissac");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Cheques Deposit Account Wise":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqa2");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cash Deposit Report":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqa4");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Payment In Financial Year":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "pytfy");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cash Deposit":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cshdep");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Cash Deposit For Date Range":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqa6");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Purchase":
            case "Pharmacy Purchase Admin":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrpur");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Sales":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "phrslbl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Accounts Page":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Pharmacy Accounts Page sends phrmacnt, while Pharmacy Account further down sends
                // hspa5.
                intt2.putExtra("frm", "phrmacnt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Weekly Bill Stockist":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Pharmacy Weekly Bill Stockist sends btn_phrwkbls to the list activity. Pharmacy
                // Weekly Bill sends btn_phrwkbl and Weekly Bill For Stockist sends phrblstc to the
                // form activity.
                intt2.putExtra("frm", "btn_phrwkbls");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Customer Search":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_fndcust");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Customer":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrcust");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;
            case "Customer New":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Customer New sends ptadr to the form activity, while Customer sends phrcust and
                // Customer Search sends btn_fndcust to the list.
                intt2.putExtra("frm", "ptadr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Login Covid":
                intt2 = new Intent(cntxt, LoginActivity.class);
                // Passes frm cvd to the login activity, unlike Login, which passes nothing.
                intt2.putExtra("frm", "cvd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);

                return true;

            case "Hospital Reception":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Hospital Reception sends hsprecpt, the patient form whose Patients entry names
                // Hospital Patient.
                intt2.putExtra("frm", "hsprecpt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Service Provided":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "srvprv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Service Last Case":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "srvprvl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Due List":

                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "duelst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Voucher":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Voucher sends acca2; Mini Voucher, SMS Voucher and Bill to Voucher below send
                // acca4, acca9 and bllvch.
                intt2.putExtra("frm", "acca2");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Doctor Fee Receipt":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Doctor Fee Receipt sends hspa8, the fee form that saves drfee; mnHspAdm and
                // mnHspCns list it.
                intt2.putExtra("frm", "hspa8");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Clear HCF Cache":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Clear HCF Cache sends wsthcfche, separate from Cache Login of HCF (hcflgnche)
                // and HCF Login Details (hcflgndts).
                intt2.putExtra("frm", "wsthcfche");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Daily Waste Picked":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "wsthcfdn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Receive":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "pytdts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "SMS Voucher":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "acca9");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Bill to Voucher":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "bllvch");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Mini Voucher":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "acca4");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Scan Patient":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ptscn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cash Deposit Register":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "cshdepr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Case List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Case List sends srvlst, while Mark Received further down sends txb_srvlstrcv.
                intt2.putExtra("frm", "srvlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Resend Acknowledgment E Mails":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "rsnackml");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cache Login of HCF":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hcflgnche");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "OPD Prescription":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // OPD Prescription sends surgrx, the form frm_Structure describes with a medicine
                // list; IPD Prescription sends surgrxipd further down.
                intt2.putExtra("frm", "surgrx");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "OT Print":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ptotprnt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Master Anaesthesia Medicines":
            case "Medicines":
            case "Medicines : Master":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Three titles share medans.
                intt2.putExtra("frm", "medans");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Covid Vaccine Reg":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "regvcn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "IPD Advice":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "surgipdadv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Sale Bill Report":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cmna11");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Mucor AntiFungal":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "clmyrantfn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Nebulization":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "clmyrnbdts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Devices":
                // Devices starts nothing and returns false, the only case here without an Intent
                // that does so.
                return false;

            case "Privacy Policy":
                intt2 = new Intent(cntxt, WebActivity.class);
                // Passes a fixed web address under the key url instead of a frm key, so
                // WebActivity is the one target here that takes a url extra.
                intt2.putExtra("url", "https://www.vendor.example/privacy.html");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Hospital Configuration":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa15");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Hospital Mail Report To":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa16");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Scan IPD Form":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspcvdipdpt");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Investigation Request(Mucor)":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Investigation Request(Mucor) has no space before the parenthesis and matches
                // only that way, as does Mode of Rx(Mucor) further down.
                intt2.putExtra("frm", "clmyrinv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Vaccination Schedule Master":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Vaccination Schedule Master sends vcnschdl to the form activity, while Vaccine
                // Master sends btn_lstvcnschdl to the list.
                intt2.putExtra("frm", "vcnschdl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Vaccine Master":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_lstvcnschdl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Sale Bill Details":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "phrslbldts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "OPD Investigation":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // OPD Investigation sends surginv, the form frm_Structure describes with a Clear
                // button.
                intt2.putExtra("frm", "surginv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "OPD Patient Vitals":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // OPD Patient Vitals sends surgvitls, the form with its own inline patient
                // selector.
                intt2.putExtra("frm", "surgvitls");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Ingredients":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrming");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pateint Master More":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspptnwmr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "RTPCR Status":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "rtpcrsts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Read BarCode":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "brcdrd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Daily Sales":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Daily Sales sends cmna12, a list of the slbl rows Sale Bill Mini saves.
                intt2.putExtra("frm", "cmna12");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "NEFT":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // NEFT sends chqa18 to the form activity, while List NEFT further down sends
                // btn_chqa19 to the list.
                intt2.putExtra("frm", "chqa18");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Sale Bill Mini":
            case "Sale Bill - Mini":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Sale Bill Mini and Sale Bill - Mini share cmna8; the dash form needs its spaces.
                intt2.putExtra("frm", "cmna8");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Switch Company":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_acca1");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "OPD List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_opdlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "OPD Plan":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa17");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "PT Vital":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // PT Vital sends admtptcvdr like Covid Vitals and SPO2 Vitals.
                intt2.putExtra("frm", "admtptcvdr");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Hospital Application":
                intt2 = new Intent(cntxt, LoginActivity.class);
                // Passes frm c to the login activity.
                intt2.putExtra("frm", "c");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Sale Bill Company Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Sale Bill Company Details sends cmna15, the form whose on-load call fetches the
                // saved company.
                intt2.putExtra("frm", "cmna15");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "OT Timings":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ptotdts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Requisition Test":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "pttstreq");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Account":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspa5");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Hospital Patient":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Hospital Patient sends ptlst, the list of registered patients.
                intt2.putExtra("frm", "ptlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cheques Unprinted":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_chqprnu");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Request Login":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Request Login sends reqlog, the form frm_Structure describes with name, mobile
                // and a Send button.
                intt2.putExtra("frm", "reqlog");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List NEFT":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_chqa19");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Spine Assesement":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "ptspn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Map Closed":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "onclsmp");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Patient Registration Radiology Regd":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "xryptregid");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Fixed Deposit":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Fixed Deposit sends fddep. List FD, Fixed Deposit Reports and FD Maturing send
                // btn_fdlst, chqfdr and chqa7.
                intt2.putExtra("frm", "fddep");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Paediatric Page":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hsppdpg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Procedure":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "cmbprc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Patient Date of Birth":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "pdptdtb");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "HCF Login Details":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hcflgndts");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Covid Patient Pharmacy":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Covid Patient Pharmacy sends cvdphrm, while Pharmacy Tracking sends cvdphrmcvd.
                intt2.putExtra("frm", "cvdphrm");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Mode of Rx(Mucor)":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "clmyrrxsl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "QRLogin":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "qrlgn");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Contact List":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "cvdclst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Validate Login":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "logotp");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Back Office Brand":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrbckofprd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "IPD Prescription":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "surgrxipd");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Documents in Vault":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_chqdoc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Edit Box":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                // Edit Box sends bxshlf, while New Box sends bxnw.
                intt2.putExtra("frm", "bxshlf");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Cash Deposit in Bank Account":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "chqa5");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Pharmacy Bills Image":
                intt2 = new Intent(cntxt, GnrcRecyclImg.class);
                intt2.putExtra("frm", "phrbimg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Mark Received":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "txb_srvlstrcv");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "List FD":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "btn_fdlst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Documentor Questions":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "chqa14");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Clinical Page":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "hspclpg");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Log Out":
                try {
                    // The stored keeplogged value is deleted before the login class is looked up.
                    cmn.delSharedPref(cntxt, "keeplogged");
                    // The login activity is looked up by its full name, so the compiler does not
                    // check this string.
                    intt2 = new Intent(cntxt, Class.forName("lanritra.in.hospmng.LoginActivity"));
                    intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    cntxt.startActivity(intt2);
                    return true;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    // By this point keeplogged has already been deleted, so a missing class leaves
                    // the app without that value and without a login screen.
                    return false;
                }

            case "Log OutA":
                // Log OutA only calls cmn.clrlgnCde and returns true without starting any screen,
                // so the caller stays where it is.
                cmn.clrlgnCde(cntxt);
                return true;

            case "Weekly Bill For Stockist":
                intt2 = new Intent(cntxt, GrncMnaActivity.class);
                intt2.putExtra("frm", "phrblstc");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Patient Visits":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                // Patient Visits sends pch_ptvst, the list frm_Structure describes with the ptreg
                // columns.
                intt2.putExtra("frm", "pch_ptvst");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

            case "Online Help":
                intt2 = new Intent(cntxt, GnrcRecyclActivity.class);
                intt2.putExtra("frm", "onlnhl");
                intt2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                cntxt.startActivity(intt2);
                return true;

        }
        // Reached only by a title with no case, since every case above returns before its end; it
        // reports true although nothing was started.
        return true;

    }

    // options menus of the form screens: the titles of cmn.getMenu's list for the role
    private static final String mnHspAdm = "menublnk|My OPD|Doctor Fee Receipt|Hospital Main Consultant|Exit|Log Out";
    /**
     * Splitting on | gives menublnk, the name menu_ToLoad matches, then thirteen titles that
     * startIntent handles. Eight of them are the OPD forms that use this menu, so every OPD form
     * can reach the others. The string is spliced into field 3 of a description, so it must
     * contain no = or #.
     */
    private static final String mnHspCns = "menublnk|My OPD|Doctor Fee Receipt|Hospital Main Consultant|Clinical History|OPD Patient Vitals|Clinical Examination|OPD Investigation|Patient Diagnosis|OPD Prescription|OPD Advice|OPD Plan|Exit|Log Out";
    /**
     * Admission Notes. keeps its dot because startIntent treats the dotted and plain titles as
     * different screens; the dotted one opens hspa11, the form that uses this menu.
     */
    private static final String mnHspAdmt = "menublnk|Admission Notes.|List of Progress Notes|IPD Investigation|Log Out";
    /**
     * The cheque forms use this menu, and the deposit chart splices it into a Key:value pair, so
     * it must stay free of = as well as #.
     */
    private static final String mnChq = "menublnk|Cheques Main|Utilities|Exit|Log Out";
    /**
     * The sales menu, used by the sales forms and the Utilities screen; its Cheques Main entry
     * links these screens to the cheque start screen.
     */
    private static final String mnSlbl = "menublnk|Sale Bill Mini|Daily Sales|Mode of Payment Master|Mini Sale Bill Main|Sale Bill Company Details|Cheques Main|Exit|Log Out";
    // a patient picked from the registered patients
    private static final String ctPt = "s-pt---2--Select the Patient-p|ptreg|ptnm|";

    /**
     * Gives the structure of a form key. Forms (tskActvCnstr): save key=db=title=menu=closing
     * call=list=row format=on load=location=bottom navigation#controls joined by "?". Lists
     * (GnrcRecyclActivity, GnrcRecyclImg): field 4 holds the list call and its options. Charts
     * (GnrcChart): Key:value= pairs. Never null.
     */
    public static String frm_Structure(String frm) {
        // A null frm throws NullPointerException here. Each result splits on # into a screen part
        // and a controls part, and a form's screen part splits on = into the ten fields the
        // Javadoc lists. For hsprecpt that gives save key ptreg, nodb, the title, the menu,
        // closing call frm.sv.[gid], four empty fields and the Patients bottom navigation entry. A
        // spliced menu or control text containing = or # would shift every later field.
        switch (frm) {
            // ---- Hospital
            case "hspdrmnpg":
                // After mnHspAdm, six = separators leave fields 4 to 8 empty and put the ~
                // separated entries in the bottom navigation field. Each entry has three
                // dot-separated parts, the last one poppg|title; Patient Images, Consultant
                // Payment List and Record Notes are titles startIntent handles, and the buttons
                // after # use poppg|My OPD and poppg|Patient Visits the same way.
                return "=nodb=Hospital Main Consultant=" + mnHspAdm
                        + "======Admission.Patient.poppg|Admission Notes[dot]~Images.Camera.poppg|Patient Images"
                        + "~Payments.Payments.poppg|Consultant Payment List~Notes.Notes.poppg|Record Notes"
                        + "#v-wlc---2-Consultant Desk-20-b?b-opd-poppg|My OPD$--2-My OPD?b-vst-poppg|Patient Visits$--1-Visits";
            // Saves under ptreg with controls ptnm, ptmob and ptage. ptlst, which its Patients
            // entry opens through Hospital Patient, reads the same four names, and ctPt selects
            // from ptreg by ptnm, so renaming a control here means changing those strings too.
            case "hsprecpt":
                return "ptreg=nodb=Hospital Reception=menublnk|Hospital Reception|Exit|Log Out=frm.sv.[gid]"
                        + "=====Patients.List.poppg|Hospital Patient"
                        + "#t-ptnm---2-Patient Name-Enter the Patient Name?l-ptmob---1-Mobile?l-ptage---1-Age?b-sv---1-Save";
            // A list: field 4 holds lst.ptreg.ptnm.ptmob.ptage followed by ? separated options,
            // and the controls part is only a heading. Its menu names Hospital Reception, so the
            // list can return to the entry form.
            case "ptlst":
                return "=nodb=Hospital Patient=menublnk|Hospital Reception|Exit|Log Out=lst.ptreg.ptnm.ptmob.ptage?x-getall-a?frmt-0?clr-B"
                        + "#v-hd---5-Registered Patients-18-b";
            // The menu field is a bracketed name, [menuhospcnsrx], rather than a | list beginning
            // with menublnk. The Notes, Pres and Camera buttons name Clinical History, OPD
            // Prescription and Camera, titles that startIntent handles.
            case "btn_ptlstopdtdy":
                // rows show the patient and mobile with the Notes, Pres, Camera and Print buttons
                return "=nodb=My OPD=[menuhospcnsrx]=lst.ptreg.id.ptnm.ptage.ptmob?x-getall-a?frmt-6"
                        + "#z-nts-poppg|Clinical History---Notes?z-prs-poppg|OPD Prescription---Pres?z-cam-poppg|Camera---Camera";
            // Lists admnt, the save key of the Admission Notes form hspa11, with columns pt and
            // nt, that form's patient and note controls; the Delete action names admnt as well, so
            // the three places must keep one name.
            case "btn_hspa12":
                // rows show the patient and the note with a Delete button
                return "=nodb=List of Progress Notes=[menublnkhspadmt]=lst.admnt.id.pt.nt?x-getall-a?frmt-12?x?x.y.b??norecord:tst|No Progress Notes"
                        + "#z-del-gapi|nodb|del|admnt|btnValue$tst|Deleted---Delete";
            // Lists drfee, the save key of the Doctor Fee Receipt form hspa8, and the Update
            // action names drfee.fee, that form's fee control; renaming either side breaks the
            // link.
            case "txb_hspdrlst":
                // the fee of each receipt can be corrected in its row and updated
                return "=nodb=Consultant Payment List=[menuhospcnsd]=lst.drfee.id.pt.fee?x-getall-a?frmt-12"
                        + "#z-upd-gapi|nodb|upd|drfee.fee|btnValue$tst|Updated---Update";
            // Reads the same ptreg columns as ptlst but with frmt-7 instead of frmt-0 and the
            // [menuhospcns] menu name; Patient Visits in startIntent and the Visits button of
            // hspdrmnpg lead here.
            case "pch_ptvst":
                return "=nodb=Patient Visits=[menuhospcns]=lst.ptreg.ptnm.ptmob.ptage?x-getall-a?frmt-7"
                        + "#v-hd---5-Patient Visits-18-b";
            // Lists diag by dgnm, the same table and column that the d|diag|dgnm| selector of the
            // Patient Diagnosis form reads.
            case "cmbdiag":
                return "=nodb=Diagnosis Master=[menuhospcnsd]=lst.diag.dgnm?x-getall-a?frmt-0#v-hd---5-Diagnoses-18-b";
            // Lists ptreg by ptnm and ptmob under the title Labels with a menu of Exit and Log
            // Out; its controls part is a heading only.
            case "prntlbl":
                return "=nodb=Labels=menublnk|Exit|Log Out=lst.ptreg.ptnm.ptmob?x-getall-a?frmt-0#v-hd---5-Labels-18-b";
            // The fee form: a find control, then ctPt spliced between ? separators so it stays one
            // control, then the fee and Save. Its save key drfee is what Consultant Payment List
            // (txb_hspdrlst) reads back.
            case "hspa8":
                return "drfee=nodb=Doctor Fee Receipt=" + mnHspAdm + "=frm.sv.[gid]"
                        + "#t-pfrcmb---1-Find?" + ctPt + "?l-fee---1-Fee-Enter the Fee?b-sv---1-Save";
            // The mic button's action ends with txtv|hst, naming the history control just before
            // it, so the two must be renamed together; the save key is clhst while the form key is
            // hspa2.
            case "hspa2":
                return "clhst=nodb=Clinical History=" + mnHspCns + "=frm.sv.[gid]"
                        + "#" + ctPt + "?t-hst---1-History-Enter the History?b-mic-lstn|$setcnvl|spchrslt|x|txtv|hst--1-Speak?b-sv---1-Save";
            // Spells the patient selector inline instead of using ctPt, with 1 in the field where
            // ctPt has 2, so a change to ctPt does not reach this form.
            case "surgvitls":
                return "vitals=nodb=OPD Patient Vitals=" + mnHspCns + "=frm.sv.[gid]"
                        + "#s-pt---1--Select the Patient-p|ptreg|ptnm|?t-bp---1-BP-Enter the BP?l-pls---1-Pulse?t-tm_vt---1-Time?b-sv---1-Save";
            // Saves the findings under clexm with ctPt; like the other OPD forms it takes mnHspCns
            // as its menu.
            case "hspa3":
                return "clexm=nodb=Clinical Examination=" + mnHspCns + "=frm.sv.[gid]"
                        + "#" + ctPt + "?t-exm---2-Findings-Enter the Findings?b-sv---1-Save";
            // Adds a Clear button between the test text and Save; the save key is opdinv, while
            // the IPD form ipdinv below saves under ipdinv.
            case "surginv":
                return "opdinv=nodb=OPD Investigation=" + mnHspCns + "=frm.sv.[gid]"
                        + "#" + ctPt + "?t-tst---1-Test-Enter the Test?b-clr---1-Clear?b-sv---1-Save";
            // Two selectors in a row: ctPt picks the patient from ptreg, and the second picks a
            // diagnosis from diag by dgnm, the rows Diagnosis Master (cmbdiag) lists.
            case "surgdiag":
                return "ptdiag=nodb=Patient Diagnosis=" + mnHspCns + "=frm.sv.[gid]"
                        + "#" + ctPt + "?s-dg---2--Select the Diagnosis-d|diag|dgnm|?b-sv---1-Save";
            // Unlike the other OPD forms this one has no ctPt. Its field 5 holds the list
            // lst.rx.med.dose, whose column names match the med and dose controls, and its
            // long-click action also names med.
            case "surgrx":
                // medicines are added as rows of the list, then saved together
                return "rx=nodb=OPD Prescription=" + mnHspCns + "=frm.sv.[gid]"
                        + "=lst.rx.med.dose?lngclck.setcnvl|[rcycl][aa]|x|txtv|med$?x-med?aa?dose?ab-getall"
                        + "#t-med---2-Medicine-Enter the Medicine?t-dose---1-Dose?b-add---1-Add?b-sv---1-Save";
            // Saves the advice text under opdadv with ctPt.
            case "hspa4":
                return "opdadv=nodb=OPD Advice=" + mnHspCns + "=frm.sv.[gid]"
                        + "#" + ctPt + "?t-adv---2-Advice-Enter the Advice?b-sv---1-Save";
            // The last OPD form in mnHspCns; it saves the plan under opdpln with ctPt.
            case "hspa17":
                return "opdpln=nodb=OPD Plan=" + mnHspCns + "=frm.sv.[gid]"
                        + "#" + ctPt + "?t-pln---2-Plan-Enter the Plan?b-sv---1-Save";
            // Uses mnHspAdmt, whose titles lead to this form, to its notes list and to the IPD
            // investigation form; the save key admnt is what btn_hspa12 lists.
            case "hspa11":
                return "admnt=nodb=Admission Notes=" + mnHspAdmt + "=frm.sv.[gid]"
                        + "#" + ctPt + "?t-nt---2-Note-Enter the Note?b-sv---1-Save";
            // The save key and the form key are both ipdinv, and the menu is mnHspAdmt.
            case "ipdinv":
                return "ipdinv=nodb=IPD Investigation=" + mnHspAdmt + "=frm.sv.[gid]"
                        + "#" + ctPt + "?t-tst---2-Test-Enter the Test?b-sv---1-Save";
            // An image list: field 4 is img.ptimg.[pt].[imfl] with its options, naming ptimg, the
            // save key of the upload form ptrimg, and its pt and imfl controls in brackets. The
            // five = after it leave fields 5 to 8 empty and put the Add entry, which names Patient
            // Report Images, in the bottom navigation field.
            case "ptimgs":
                return "=nodb=Patient Images=menublnk|Hospital Main Consultant|Exit|Log Out"
                        + "=img.ptimg.[pt].[imfl]?x?x?x?a.b.a?x?frmt-0?x-getall-1=====Add.AddCircle.oppg|Patient Report Images"
                        + "#v-ttl---5-Tap an image to open it";
            // Saves under ptimg with ctPt, whose control is named pt, and the imfl control, the
            // names the ptimgs list reads; the menu leads back to Patient Images.
            case "ptrimg":
                // the chosen file is uploaded at once; its server name (vrbc) is saved with the patient
                return "ptimg=nodb=Patient Report Images=menublnk|Patient Images|Exit|Log Out=frm.sv.[gid]"
                        + "#" + ctPt + "?z-imfl---0-vrbc?b-chs-chsfl$tst|Uploading--2-Choose File?b-sv---1-Save";
            // ---- X Ray
            case "xrydrscrn":
                // tracks the position into the [Global] values that the map shows
                return "=nodb=X Ray Main Consultant=menublnk|X Ray Main Consultant|Exit|Log Out=====vrbfrst][vrbsec"
                        + "=Map.Map.poppg|Follow My Map~Camera.Camera.poppg|Camera"
                        + "#v-wlc---3-Radiology Desk-20-b";
            // Saves under xrypt. The Scan button's action ends with txtv|ptnm, naming the patient
            // name control above it, so renaming ptnm means changing both.
            case "xrymnscrn":
                return "xrypt=nodb=X Ray Main Admin=menublnk|X Ray Main Admin|Exit|Log Out=frm.sv.[gid]"
                        + "#t-ptnm---2-Patient Name-Enter the Patient Name?t-tst---1-X Ray-Enter the X Ray?b-scn-qrsn$setcnvl|scnbr|x|txtv|ptnm--1-Scan?b-sv---1-Save";
            // ---- Cheques and pharmacy
            case "chqmnscrn":
                // The navigation entries name Cheques Entry, Cheque Deposit and Graph Deposits,
                // titles startIntent sends to the chqentry and depslp forms and the grphdep chart,
                // all of which this method also describes.
                return "=nodb=Cheques Main=" + mnChq
                        + "======Entry.Cheque.poppg|Cheques Entry~Deposit.Bank.poppg|Cheque Deposit~Graph.Graph.poppg|Graph Deposits"
                        + "#v-wlc---3-Cheques-20-b?b-ent-poppg|Cheques Entry$--2-Entry";
            // Saves under chq with pay-to text, amount and a bank selector that reads bank by
            // bknm.
            case "chqentry":
                return "chq=nodb=Cheques Entry=" + mnChq + "=frm.sv.[gid]"
                        + "#t-payto---2-Pay To-Enter Pay To?f-amt---1-Amount-Enter the Amount?s-bk---1--Select the Bank-b|bank|bknm|?b-sv---1-Save";
            // The same control list and the same save key chq as chqentry, with only the title
            // changed; a change to one form's controls does not reach the other.
            case "chqaprv":
                return "chq=nodb=Cheque Entry Accountant=" + mnChq + "=frm.sv.[gid]"
                        + "#t-payto---2-Pay To-Enter Pay To?f-amt---1-Amount-Enter the Amount?s-bk---1--Select the Bank-b|bank|bknm|?b-sv---1-Save";
            // Saves under depslp with bank, date and amount; the chart grphdep names depslp and
            // amt, this form's save key and amount control.
            case "depslp":
                return "depslp=nodb=Cheque Deposit=" + mnChq + "=frm.sv.[gid]"
                        + "#s-bk---2--Select the Bank-b|bank|bknm|?t-dt_dep---1-Date?f-amt---1-Amount-Enter the Amount?b-sv---1-Save";
            // Chart descriptions are Key:value pairs separated by =, so mnChq fits into Menu only
            // because it contains no =. The advfnct value packs its own | list, and the trailing =
            // closes the last pair, noofLines:1.
            case "grphdep":
                return "Title:Deposits=Menu:" + mnChq + "=ChartType:Line=advfnct:nodb|rowset|fnct|grph|depslp|h1c|h1u|A|amt"
                        + "=DataSetName:Amount=noofLines:1=";
            // Speed, share and web buttons; the web button's action names [txtv][url], the url
            // text control before it, and the speed button names spd, the empty text control at
            // the top.
            case "cmna1":
                return "=nodb=Utilities=" + mnSlbl
                        + "#v-spd---1-?b-spdb-chkspeed|txtv|spd$--1-Speed?b-shr-shareapp$--1-Share?t-url---1-Web Address?b-web-popweb|[txtv][url]$--1-Open";
            // The net control holds the text 1.18 * [amt], naming this form's amount control; read
            // as arithmetic, an amount of 200 gives 236. The mode selector reads pymd by pmnm, the
            // save key and control of Mode of Payment Master (cmna9).
            case "cmna8":
                return "slbl=nodb=Sale Bill Mini=" + mnSlbl + "=frm.sv.[gid]"
                        + "#t-cust---1-Customer-Enter the Customer?f-amt---1-Amount-Enter the Amount?v-net---1-1.18 * [amt]?s-pm---1--Select the Mode-m|pymd|pmnm|?b-sv---1-Save";
            // Saves pmnm under pymd, the rows the Sale Bill Mini mode selector reads.
            case "cmna9":
                return "pymd=nodb=Mode of Payment Master=" + mnSlbl + "=frm.sv.[gid]"
                        + "#t-pmnm---4-Mode of Payment-Enter the Mode?b-sv---1-Save";
            // A start screen with no save key: a heading plus buttons naming Sale Bill Mini and
            // Daily Sales.
            case "cmna10":
                return "=nodb=Mini Sale Bill Main=" + mnSlbl
                        + "#v-wlc---3-Sales-20-b?b-bil-poppg|Sale Bill Mini$--1-Bill?b-day-poppg|Daily Sales$--1-Sales";
            // Counting fields: after the closing call frm.sv.[gid], === leaves fields 5 and 6
            // empty and puts the gapi call in field 7, the on-load field, which names slcmp and
            // the cmnm and cmad controls below it.
            case "cmna15":
                // the company's details, once saved, load for editing
                return "slcmp=nodb=Sale Bill Company Details=" + mnSlbl + "=frm.sv.[gid]===gapi|nodb|one|slcmp|cmpid$ldat|id|cmnm|cmad"
                        + "#t-cmnm---2-Company-Enter the Company?t-cmad---2-Address?b-sv---1-Save";
            // Lists slbl rows by cust, amt and pm, the save key and control names of Sale Bill
            // Mini (cmna8); the menu is a bracketed name.
            case "cmna12":
                return "=nodb=Daily Sales=[menublnkslblmini]=lst.slbl.cust.amt.pm?x-getall-a?frmt-0#v-hd---5-Sales-18-b";
            // ---- Accounts
            case "acca6":
                // Lists vchr rows by prty and amt, the save key and controls of the Accounts Main
                // form below.
                return "=nodb=Mini Ledger=[menublnkaccadm]=lst.vchr.prty.amt?x-getall-a?frmt-0#v-hd---5-Vouchers-18-b";
            // Saves under vchr with party and amount; the Ledger navigation entry names Mini
            // Ledger, which startIntent sends as acca6.
            case "accmnscrn":
                return "vchr=nodb=Accounts Main=menublnk|Accounts Main|Exit|Log Out=frm.sv.[gid]"
                        + "=====Ledger.Ledger.poppg|Mini Ledger"
                        + "#t-prty---2-Party-Enter the Party?f-amt---2-Amount-Enter the Amount?b-sv---1-Save";
            // ---- Sign-in
            case "reqlog":
                // The login request form's menu holds Exit but no Log Out, its button is labelled
                // Send, and its save key reqlog matches the form key.
                return "reqlog=nodb=Request Login=menublnk|Exit=frm.sv.[gid]"
                        + "#t-rqnm---2-Name-Enter your Name?l-rqmob---2-Mobile-Enter your Mobile?b-sv---1-Send";
            default:
                // A key not listed above, such as cmna16 or wstfct from startIntent, gets a screen
                // titled with the key itself and a Not Available message. The key is spliced into
                // the title field, so a key containing = or # would shift the fields after it.
                return "=nodb=" + frm + "=menublnk|Exit|Log Out#v-msg---4-Not Available-20?v-msgb---1-";
        }
    }

    /**
     * Returns the menu resource id for a menu name, such as the first token of the menu strings
     * above. Any other name gives 0, which Android does not use as a valid resource id, so a
     * caller can test for 0 before inflating. A null s throws NullPointerException at the switch.
     */
    public static int menu_ToLoad(String s) {
        switch (s) {
            // mnHspAdm, mnHspCns, mnHspAdmt, mnChq and mnSlbl all begin with menublnk, the name
            // matched here.
            case "menublnk":
                return R.menu.menublnk;
            case "menulgn":
                return R.menu.menulgn;
            // A bracketed menu name such as [menuhospcns] from the list descriptions matches
            // neither case, so passed as it stands it yields 0.
            default:
                return 0;
        }
    }

}
