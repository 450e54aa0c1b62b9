// Part of the stub server: the driving licence (DL) search portal and its details upload.
// The search answers for a licence of the small table below when the posted date of birth (d-M-yyyy, zero
// padding optional) matches: four tables (status, validity, hazardous/hill, class of vehicle). The non-transport
// validity runs from issue for 20 years or to the day before the 50th birthday, whichever ends first.
// An unknown number or another birth date gets "No DL Details Found".
package stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

final class DlSite extends JsfSite {

  /** number -> {date of birth, status, holder, issued on, last transaction at, COV category, class of vehicle} */
  static final Map<String, String[]> LICENCES = Map.of(
      "GJ0120150012345", new String[] {"1990-06-05", "ACTIVE", "RAMESH PATEL", "2015-06-14", "AHMEDABAD RTO",
          "NT", "LMV"},
      "MH1220100054321", new String[] {"1975-01-20", "ACTIVE", "SUNITA SHAH", "2010-02-01", "PUNE RTO", "NT",
          "MCWG"});

  DlSite() {
    super("form_rcdl:j_idt43", "<input name=\"form_rcdl:tf_dlNO\"/><input name=\"form_rcdl:tf_dob_input\"/>",
        "upload");
  }

  @Override
  String answer(Map<String, String> form) {
    String[] l = LICENCES.get(String.valueOf(form.get("form_rcdl:tf_dlNO")).toUpperCase(Locale.ROOT));
    LocalDate dob;
    try {
      dob = LocalDate.parse(String.valueOf(form.get("form_rcdl:tf_dob_input")), DateTimeFormatter.ofPattern("d-M-uuuu"));
    } catch (RuntimeException e) {
      dob = null;
    }
    if (l == null || !LocalDate.parse(l[0]).equals(dob)) {
      return "<div class=\"ui-messages-error\">No DL Details Found for the given DL number and date of birth.</div>";
    }
    LocalDate issued = LocalDate.parse(l[3]);
    LocalDate end = issued.plusYears(20).isBefore(dob.plusYears(50)) ? issued.plusYears(20) : dob.plusYears(50);
    String issue = issued.format(RcSite.DATE);
    return "<table><tr><td>Current Status:</td><td>" + l[1] + "</td></tr><tr><td>Holder's Name:</td><td>" + l[2]
        + "</td></tr><tr><td>Date Of Issue:</td><td>" + issue + "</td></tr><tr><td>Last Transaction At:</td><td>"
        + l[4] + "</td></tr></table><table><tr><td>Non-Transport</td><td>" + issue + "</td><td>"
        + end.minusDays(1).format(RcSite.DATE) + "</td></tr><tr><td>Transport</td><td>NA</td><td>NA</td></tr></table>"
        + "<table><tr><td>Hazardous Valid Till:</td><td>NA</td><td>Hill Valid Till:</td><td>NA</td></tr></table>"
        + "<table><tr><th>COV Category</th><th>Class Of Vehicle</th><th>COV Issue Date</th></tr>"
        + "<tr><td>" + l[5] + "</td><td>" + l[6] + "</td><td>" + issue + "</td></tr></table>";
  }
}
