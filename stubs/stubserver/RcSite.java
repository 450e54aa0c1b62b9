// Part of the stub server: the vehicle registration (RC) search portal and its details upload.
// The search answers from the small vehicle table below: the registering authority in its address div and
// the details in a table; fitness runs 15 years from registration, chassis and engine numbers are masked but
// for their last 5 characters. An unknown number gets "Registration No. does not exist!!!".
package stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

final class RcSite extends JsfSite {
  static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

  /** number -> {registered on, chassis, engine, owner, class, fuel, maker / model, insured until, authority} */
  static final Map<String, String[]> VEHICLES = Map.of(
      "GJ01AB1234", new String[] {"2015-03-12", "MA3EWDE1S00123456", "K12MN4567890", "RAMESH PATEL",
          "Motor Car (LMV)", "PETROL", "MARUTI SUZUKI / SWIFT VXI", "2025-01-20", "AHMEDABAD RTO, GUJARAT"},
      "MH12DE4321", new String[] {"2019-11-02", "ME4JF50AAKT098765", "JF50ET2098765", "SUNITA SHAH",
          "M-Cycle/Scooter (2WN)", "PETROL", "HONDA / ACTIVA 5G", "2024-10-31", "PUNE RTO, MAHARASHTRA"});

  RcSite() {
    super("form_rcdl:j_idt46", "<input name=\"form_rcdl:tf_reg_no1\"/><input name=\"form_rcdl:tf_reg_no2\"/>",
        "details");
  }

  @Override
  String answer(Map<String, String> form) {
    String number = (form.get("form_rcdl:tf_reg_no1") + form.get("form_rcdl:tf_reg_no2")).toUpperCase(Locale.ROOT);
    String[] v = VEHICLES.get(number);
    if (v == null) {
      return "<div class=\"ui-messages-error\">Registration No. does not exist!!! Please check the number.</div>";
    }
    LocalDate registered = LocalDate.parse(v[0]);
    return "<div class=\"font-bold top-space bottom-space text-capitalize\">Registering Authority: " + v[8] + "</div>"
        + "<table class=\"table\"><tr><td>Registration No:</td><td>" + number + "</td><td>Registration Date:</td><td>"
        + registered.format(DATE) + "</td></tr><tr><td>Chassis No:</td><td>" + mask(v[1])
        + "</td><td>Engine No:</td><td>" + mask(v[2]) + "</td></tr><tr><td>Owner Name:</td><td>" + v[3]
        + "</td></tr><tr><td>Vehicle Class:</td><td>" + v[4] + "</td><td>Fuel Type:</td><td>" + v[5]
        + "</td></tr><tr><td>Maker / Model:</td><td>" + v[6] + "</td></tr><tr><td>Fitness/REGN Upto:</td><td>"
        + registered.plusYears(15).minusDays(1).format(DATE) + "</td><td>Insurance Upto:</td><td>"
        + LocalDate.parse(v[7]).format(DATE) + "</td></tr></table>";
  }

  private static String mask(String s) {
    return "X".repeat(s.length() - 5) + s.substring(s.length() - 5);
  }
}
