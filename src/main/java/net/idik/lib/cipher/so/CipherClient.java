/*
 * Maps each named accessor to one fixed hexadecimal key and returns the String that CipherCore.get
 * yields for that key, so callers ask for a value by method name instead of handling keys
 * themselves. The class has no fields and cannot be instantiated; every accessor is static, takes
 * no arguments and makes exactly one CipherCore.get call per invocation. No accessor calls
 * another, so calls may happen in any order and from any number of callers without sharing state
 * inside this class. Each accessor carries @Keep so its name and presence survive code shrinking.
 */
package net.idik.lib.cipher.so;

import androidx.annotation.Keep;

/**
 * Being final, the class cannot be subclassed, and the constructor below throws, so there is never
 * an instance either; every accessor is reached through the class name, as in
 * CipherClient.fuel_price().
 */
public final class CipherClient {

    /**
     * A declared public constructor replaces the implicit default one, so writing new
     * CipherClient() still compiles but fails at run time; IllegalAccessException is checked, so
     * any such caller must also declare or catch it.
     */
    public CipherClient() throws IllegalAccessException {
        // Reflective creation runs this same body, so Constructor.newInstance fails too, reporting
        // this exception wrapped in an InvocationTargetException.
        throw new IllegalAccessException();
    }

    @Keep
    public static final String GetFromSource3 () {
       // The argument is a fixed literal and the only input, so this method always requests the
       // same entry; the result is not stored here, so a second call repeats the lookup instead of
       // reusing the first result.
       return CipherCore.get("b8fb45caa789a32fafff42750049bfce");
    }

    /**
     * The _1 and _2 suffixes only distinguish the GetFromSource3 accessors at the call site; each
     * passes its own literal, and none of them derives its key from another.
     */
    @Keep
    public static final String GetFromSource3_1 () {
       return CipherCore.get("15bb31bf1f6f1042a5d0414932aec159");
    }

    /**
     * Editing a single character of a key literal changes which entry CipherCore.get is asked for,
     * while the method name stays the same, so callers would keep compiling against an accessor
     * that now requests something else.
     */
    @Keep
    public static final String GetFromSource3_2 () {
       return CipherCore.get("0d690079d31eb079dc578e153b1a9b04");
    }

    @Keep
    public static final String LoadingActivity_Answer_Number() {
       return CipherCore.get("3445a8846f19b76633c6c17761411194");
    }

    @Keep
    public static final String LoadingActivity_Final_Answer() {
       return CipherCore.get("14fea02b5ccfd57a2058769ed5ff9ec4");
    }

    /**
     * Option1 to Option4 are four separate methods with separate keys, not one method with an
     * index parameter, so a caller choosing an option by number must map it itself, for example 3
     * to LoadingActivity_Option3().
     */
    @Keep
    public static final String LoadingActivity_Option1() {
       return CipherCore.get("9ae782feba0d5e64912b8bf8e1683172");
    }

    @Keep
    public static final String LoadingActivity_Option2() {
       return CipherCore.get("69ff2a983df3e942695da67e0dd548f2");
    }

    @Keep
    public static final String LoadingActivity_Option3() {
       return CipherCore.get("ea6e049ea7c056e315e799c09b56958d");
    }

    @Keep
    public static final String LoadingActivity_Option4() {
       return CipherCore.get("d4e33f1f1cf7b0a2a02bbbcf77dc5cc2");
    }

    /**
     * Question_ID, Question_Image and Question_Name each request their own key; this class does
     * not relate the three results to each other, so any pairing of them happens in the caller.
     */
    @Keep
    public static final String LoadingActivity_Question_ID() {
       return CipherCore.get("b27c21f8211dfc63fa52a7dfab4e12e0");
    }

    @Keep
    public static final String LoadingActivity_Question_Image() {
       return CipherCore.get("e42826f53799005c9f682a2aaeaef4e1");
    }

    @Keep
    public static final String LoadingActivity_Question_Name() {
       return CipherCore.get("271722b5319ab57653594f8a3a07914a");
    }

    /**
     * The Rto_ accessors follow the same pattern; all five return String, including Rto_Number and
     * Rto_Fax, so any numeric handling of their results is up to the caller.
     */
    @Keep
    public static final String LoadingActivity_Rto_Address() {
       return CipherCore.get("079c532dc67ce8cf8ee4b67e5839e4ed");
    }

    @Keep
    public static final String LoadingActivity_Rto_Fax() {
       return CipherCore.get("19040353fde271542dd6bbe37fc9330b");
    }

    @Keep
    public static final String LoadingActivity_Rto_Mail() {
       return CipherCore.get("3f6d2e2448f9cbdc3c91dbec2be562ba");
    }

    @Keep
    public static final String LoadingActivity_Rto_Name() {
       return CipherCore.get("83f6ddaf85b93c388a5ecb9370eb9b36");
    }

    @Keep
    public static final String LoadingActivity_Rto_Number() {
       return CipherCore.get("e1ae15d15371b5b8b142853104e451fc");
    }

    /**
     * State_Language_ names mix case, as in Language_link, RTO_Link, Rtooffice_link and user; Java
     * names are case-sensitive, so a caller must match each spelling exactly, and
     * State_Language_RTO_link would not compile.
     */
    @Keep
    public static final String State_Language_Language() {
       return CipherCore.get("3a971bea62d2ea0d855bb9f45a20f8ae");
    }

    @Keep
    public static final String State_Language_Language_link() {
       return CipherCore.get("1ec1e999f6bce7e768c05871ce3a90be");
    }

    @Keep
    public static final String State_Language_RTO_Link() {
       return CipherCore.get("930ce8d66902e520a5352a06e24ac5c1");
    }

    @Keep
    public static final String State_Language_Rtooffice_link() {
       return CipherCore.get("b9d69db7e13dacf91aa668a16a17bd60");
    }

    /**
     * State_Language_State requests its own key; no accessor in this class combines several
     * lookups into one result.
     */
    @Keep
    public static final String State_Language_State() {
       return CipherCore.get("f87d3104a34a3934b1904e5781ca830e");
    }

    @Keep
    public static final String State_Language_user() {
       return CipherCore.get("2b0d71317014d5120161043e4565ca1a");
    }

    /**
     * Every Update_App_ accessor returns String, including Update_App_Size and
     * Update_App_Version_Code; a caller needing a number must parse it, and Integer.parseInt
     * throws NumberFormatException if the text is not a plain integer.
     */
    @Keep
    public static final String Update_App_Account_Name() {
       return CipherCore.get("040b10ddc22813e42f47ce84ec8cd498");
    }

    @Keep
    public static final String Update_App_ID() {
       return CipherCore.get("af074a5d4c845b2c66a00fbd280649a7");
    }

    @Keep
    public static final String Update_App_Link() {
       return CipherCore.get("c663f6e0fad822b3bc8230fe908feed9");
    }

    @Keep
    public static final String Update_App_Name() {
       return CipherCore.get("629937ec436c45d0f0c2a2b346e86fd9");
    }

    @Keep
    public static final String Update_App_New_Description() {
       return CipherCore.get("f5747c90161ecd1adf2a77269fb795cc");
    }

    @Keep
    public static final String Update_App_Package() {
       return CipherCore.get("29820af2c61159d1a9f065c880823a6d");
    }

    @Keep
    public static final String Update_App_Size() {
       return CipherCore.get("f69949690303f12892d8069253e1d9fb");
    }

    @Keep
    public static final String Update_App_Version_Code() {
       // The version code arrives as text; comparing two such values as strings orders "10" before
       // "9", so numeric comparison needs parsing first.
       return CipherCore.get("b1bfe82b622b1a2cd446d597f6f313d1");
    }

    @Keep
    public static final String db_password() {
       return CipherCore.get("d4982f060b2fa15dc12996ce9cd5f310");
    }

    /**
     * The fuel_ accessors are independent lookups; fuel_price, fuel_price_default,
     * fuel_price_replace and fuel_price_value each use their own key, and this class never merges
     * or falls back from one result to another.
     */
    @Keep
    public static final String fuel_list() {
       return CipherCore.get("55cd664e29d8aff38f5a04f5ee0886a1");
    }

    @Keep
    public static final String fuel_lpg_remove() {
       return CipherCore.get("f04781f3525bb2d53193f224aee4e628");
    }

    @Keep
    public static final String fuel_price() {
       return CipherCore.get("253fb62d40d7c758860715bca42609d4");
    }

    @Keep
    public static final String fuel_price_default() {
       // fuel_price_default is only another key here; nothing in this class substitutes its result
       // when fuel_price yields no usable value.
       return CipherCore.get("630842a322872c3d14730846e849f462");
    }

    @Keep
    public static final String fuel_price_replace() {
       return CipherCore.get("a3f4fb7c94ea1676f106b30310db3764");
    }

    @Keep
    public static final String fuel_price_value() {
       return CipherCore.get("b37129f2bbc940f7d879fb7cd477a3e7");
    }

    /**
     * The rto_info_ family has one method per region suffix, listed alphabetically from
     * Andaman_Nicobar_Islands to West_Bengal; no method takes a region argument, so selecting by a
     * region string at run time needs a switch or map in the caller, for example "Goa" to
     * rto_info_Goa().
     */
    @Keep
    public static final String rto_info_Andaman_Nicobar_Islands() {
       return CipherCore.get("2d598e8aa8e1c86cffb0bf281b3fa4f0");
    }

    @Keep
    public static final String rto_info_Andhra_Pradesh() {
       return CipherCore.get("4d7e6b6e1dfb2c246e0c7f5730692d7a");
    }

    @Keep
    public static final String rto_info_Arunachal_Pradesh() {
       return CipherCore.get("390df90690aeb7cf43b9351878407a8d");
    }

    @Keep
    public static final String rto_info_Assam() {
       return CipherCore.get("58edcdffb6718a6dd647e079f9c574c0");
    }

    @Keep
    public static final String rto_info_Bihar() {
       return CipherCore.get("2a1e9c5f8a50298f7fc1df265776cd0d");
    }

    @Keep
    public static final String rto_info_Chandigarh() {
       return CipherCore.get("8bff9267be05602da99ab6eb63e85226");
    }

    @Keep
    public static final String rto_info_Chhattisgarh() {
       return CipherCore.get("6247b172da959b9f76c261600b970676");
    }

    @Keep
    public static final String rto_info_Dadra_Nagar_Haveli() {
       return CipherCore.get("4f4740e8dec1ea1906e4a3ea9aa4c1b1");
    }

    @Keep
    public static final String rto_info_Daman_Diu() {
       return CipherCore.get("3bc437afe1cf17da2345d859fe4d795e");
    }

    @Keep
    public static final String rto_info_Delhi() {
       // Regions with several words join them with underscores, as in Jammu_Kashmir or
       // Uttar_Pradesh, so a caller building a lookup from display names must apply the same
       // joining.
       return CipherCore.get("341334e8eec1213d332539325728f036");
    }

    @Keep
    public static final String rto_info_Goa() {
       return CipherCore.get("b030754d7c64cb407f35d11a3d420026");
    }

    @Keep
    public static final String rto_info_Gujarat() {
       return CipherCore.get("3eab0125ed5b71437e5305c0ea67611d");
    }

    @Keep
    public static final String rto_info_Haryana() {
       return CipherCore.get("5fb3e89817447e1415e09324f1fb16fc");
    }

    @Keep
    public static final String rto_info_Himachal_Pradesh() {
       return CipherCore.get("7f22fe3af57a03fedfb0a11057a7305d");
    }

    @Keep
    public static final String rto_info_Jammu_Kashmir() {
       return CipherCore.get("7eea6d317780cb11809135df24525613");
    }

    @Keep
    public static final String rto_info_Jharkhand() {
       return CipherCore.get("9661315dbc15998bdcc0b2eeb1deea7e");
    }

    @Keep
    public static final String rto_info_Karnataka() {
       return CipherCore.get("1bbd6c9db96897dc6d1c278e7a3b9731");
    }

    @Keep
    public static final String rto_info_Kerala() {
       return CipherCore.get("34e80334e823138da4bd7511d98633a5");
    }

    @Keep
    public static final String rto_info_Lakshadweep() {
       return CipherCore.get("053ddc4cb88e3c61c77d724bb6a10301");
    }

    @Keep
    public static final String rto_info_Madhya_Pradesh() {
       return CipherCore.get("bc1153fc617c8bd2900aeee37cdc7f7b");
    }

    @Keep
    public static final String rto_info_Maharashtra() {
       return CipherCore.get("c0752fdf3d555b987e9630ef89aa8920");
    }

    @Keep
    public static final String rto_info_Manipur() {
       return CipherCore.get("d8deb3f4ec04a2449e701feac1a9645e");
    }

    @Keep
    public static final String rto_info_Meghalaya() {
       return CipherCore.get("f7973b1db4fcee442a7d5e574e5dd9a5");
    }

    @Keep
    public static final String rto_info_Mizoram() {
       return CipherCore.get("d998be412a6fdaf8eae59c6e7c24b785");
    }

    @Keep
    public static final String rto_info_Nagaland() {
       return CipherCore.get("c170aac6335717b110a11e674316bfa4");
    }

    @Keep
    public static final String rto_info_Odisha() {
       return CipherCore.get("4ed6704914e08cd639288e48ca09c906");
    }

    @Keep
    public static final String rto_info_Puducherry() {
       return CipherCore.get("9c5dfe812db67803ddf369ddabd32c8f");
    }

    @Keep
    public static final String rto_info_Punjab() {
       return CipherCore.get("de468b00434dde8cd88e9b990902e99e");
    }

    @Keep
    public static final String rto_info_Rajasthan() {
       return CipherCore.get("0b371deed7d31c78166a5d64a52bcf6f");
    }

    @Keep
    public static final String rto_info_Sikkim() {
       return CipherCore.get("48d402645ad9737f1f460315cd3f96ac");
    }

    /**
     * Adding a region means adding a method here and matching ones in the url_driving_ and
     * url_form_ families, since each family lists the same suffixes and nothing generates them.
     */
    @Keep
    public static final String rto_info_Tamil_Nadu() {
       return CipherCore.get("59ad274f1737eaa3070cd985eaac72f4");
    }

    @Keep
    public static final String rto_info_Telangana() {
       return CipherCore.get("6934bbbd273751d4157be71f98231b18");
    }

    @Keep
    public static final String rto_info_Tripura() {
       return CipherCore.get("568a887f2599b9d8c3e2eab63214337d");
    }

    @Keep
    public static final String rto_info_Uttar_Pradesh() {
       return CipherCore.get("de1005a766bc58dc9acd00721e22f8b7");
    }

    @Keep
    public static final String rto_info_Uttarakhand() {
       return CipherCore.get("50605750e69fe8dc7a0d7ac5e007cc18");
    }

    @Keep
    public static final String rto_info_West_Bengal() {
       return CipherCore.get("479e67cd4d8550edbc717e1ab81fa952");
    }

    /**
     * test1_Helper_ and test_Helper_ are distinct prefixes, so test1_Helper_1 and test_Helper_1
     * are different methods that pass different keys.
     */
    @Keep
    public static final String test1_Helper_1() {
       return CipherCore.get("3a64f20d15a5849cdff75c9e8882c40a");
    }

    @Keep
    public static final String test1_Helper_2() {
       return CipherCore.get("afbac7d980e9030a6bf636741a08cf11");
    }

    @Keep
    public static final String test1_Helper_3() {
       return CipherCore.get("e0598d2f041723cab258e42918c77825");
    }

    @Keep
    public static final String test1_Helper_4() {
       // Each numbered helper is its own method, so code that walks them by number must call each
       // one by name or look it up by its name.
       return CipherCore.get("96de31ff34e22443053eaced8b5609a1");
    }

    @Keep
    public static final String test1_Helper_5() {
       return CipherCore.get("1b85fac8c235ad399c2e9c055d57527e");
    }

    @Keep
    public static final String test1_Helper_6() {
       return CipherCore.get("cf14ef615338ed23af6bcebb396c4d48");
    }

    @Keep
    public static final String test1_Helper_7() {
       return CipherCore.get("36bdcfe0513b8215fd00c3ccf7889941");
    }

    @Keep
    public static final String test1_Helper_8() {
       return CipherCore.get("fac2a739152dac1aa9a4b2d3f022220c");
    }

    /**
     * The test_Helper_ accessors are numbered 1 to 8, the same range as the test1_Helper_
     * accessors, but no accessor of one family calls one of the other.
     */
    @Keep
    public static final String test_Helper_1() {
       return CipherCore.get("b21599adc3e773e1ff3bb1f18e6d86a7");
    }

    @Keep
    public static final String test_Helper_2() {
       return CipherCore.get("a5672971bdc8d79180b479d83cc87d94");
    }

    @Keep
    public static final String test_Helper_3() {
       return CipherCore.get("a586aa9c5cbba1134227946ba8606418");
    }

    @Keep
    public static final String test_Helper_4() {
       return CipherCore.get("43428d830bd914b9057691e8b9586dd8");
    }

    @Keep
    public static final String test_Helper_5() {
       return CipherCore.get("3f2f8fcb10cc6431b1fa64e5c0c58bdf");
    }

    @Keep
    public static final String test_Helper_6() {
       return CipherCore.get("d931713ece26a90548c88386c9446285");
    }

    @Keep
    public static final String test_Helper_7() {
       return CipherCore.get("a61031d611e742040c4d56e85346ad6c");
    }

    @Keep
    public static final String test_Helper_8() {
       return CipherCore.get("1ec3dcdc026af49ab28e2886cfcff7cc");
    }

    /**
     * The url_driving_ family uses exactly the rto_info_ suffixes in the same order, so one region
     * suffix selects a matching method in each family, for example Kerala gives rto_info_Kerala,
     * url_driving_Kerala and url_form_Kerala.
     */
    @Keep
    public static final String url_driving_Andaman_Nicobar_Islands() {
       return CipherCore.get("6351bff44c81b0259d32ecbf8d3b3104");
    }

    @Keep
    public static final String url_driving_Andhra_Pradesh() {
       return CipherCore.get("162029dd07c231e9ef5e5828791c7ffe");
    }

    @Keep
    public static final String url_driving_Arunachal_Pradesh() {
       return CipherCore.get("8becab8fdc18309257508a246367afb9");
    }

    @Keep
    public static final String url_driving_Assam() {
       return CipherCore.get("3382130c2438e6ee43be53208ded2912");
    }

    @Keep
    public static final String url_driving_Bihar() {
       return CipherCore.get("b33b2000496c6e5ba2bec0a52d393035");
    }

    @Keep
    public static final String url_driving_Chandigarh() {
       return CipherCore.get("d663c145ec042039ba722e1c88652b01");
    }

    @Keep
    public static final String url_driving_Chhattisgarh() {
       return CipherCore.get("5d03406039f71f327d8b38dc73e6e6ab");
    }

    @Keep
    public static final String url_driving_Dadra_Nagar_Haveli() {
       return CipherCore.get("c512ed521e6278eb5aaa9baba047ae9a");
    }

    @Keep
    public static final String url_driving_Daman_Diu() {
       return CipherCore.get("9bc6c39a689749903c971468c5cc50bf");
    }

    @Keep
    public static final String url_driving_Delhi() {
       // Each region accessor in this family passes a key different from its rto_info_ and
       // url_form_ counterparts, so the three results for one region come from three separate
       // lookups.
       return CipherCore.get("a7f9a35faa1d23fcd276d964e9871865");
    }

    @Keep
    public static final String url_driving_Goa() {
       return CipherCore.get("64837466eeb74f5306fd2c3b20c4bf10");
    }

    @Keep
    public static final String url_driving_Gujarat() {
       return CipherCore.get("0796aa05037b031a7d2dafbbeed607fd");
    }

    @Keep
    public static final String url_driving_Haryana() {
       return CipherCore.get("677ca2c12a6fca4a83d45fe3fed64d3c");
    }

    @Keep
    public static final String url_driving_Himachal_Pradesh() {
       return CipherCore.get("13040bf877c8f75d6bd0fb31603ccb93");
    }

    @Keep
    public static final String url_driving_Jammu_Kashmir() {
       return CipherCore.get("71185ce952d589ef74504720cd864347");
    }

    @Keep
    public static final String url_driving_Jharkhand() {
       return CipherCore.get("192faa04d76188cf6ee692e7bbeb1a72");
    }

    @Keep
    public static final String url_driving_Karnataka() {
       return CipherCore.get("da27b554b1f72a62b3862a2e2d20065a");
    }

    @Keep
    public static final String url_driving_Kerala() {
       return CipherCore.get("0f75bdccb2e377d6bed26a47c64cad19");
    }

    @Keep
    public static final String url_driving_Lakshadweep() {
       return CipherCore.get("d8282e0fdcc6b529133dc917b5418785");
    }

    @Keep
    public static final String url_driving_Madhya_Pradesh() {
       return CipherCore.get("14f3f6e1a92b7460c8237f15a07a25c3");
    }

    @Keep
    public static final String url_driving_Maharashtra() {
       return CipherCore.get("09de2a848cba8acfe58c54725a121402");
    }

    @Keep
    public static final String url_driving_Manipur() {
       return CipherCore.get("b9b8e42b26b7055b5d10987789ad824d");
    }

    @Keep
    public static final String url_driving_Meghalaya() {
       return CipherCore.get("5111e929f87d87983c2d10dff1ca181a");
    }

    @Keep
    public static final String url_driving_Mizoram() {
       return CipherCore.get("2fe47a9f30e542c846535bb36e2a7ce1");
    }

    @Keep
    public static final String url_driving_Nagaland() {
       return CipherCore.get("0ba5bba0c4f7eac13576f6bc4f5bf986");
    }

    @Keep
    public static final String url_driving_Odisha() {
       return CipherCore.get("2e5326b8deb63edd828e61c722e0d449");
    }

    @Keep
    public static final String url_driving_Puducherry() {
       return CipherCore.get("127d394c327309f3323ba2f750ac40cd");
    }

    @Keep
    public static final String url_driving_Punjab() {
       return CipherCore.get("02ff7e8987b842b178b43c3ce566a19b");
    }

    @Keep
    public static final String url_driving_Rajasthan() {
       return CipherCore.get("60499a9d3e9e85d08ab126014c225dff");
    }

    @Keep
    public static final String url_driving_Sikkim() {
       return CipherCore.get("0d9f568ad9b3d167e0ec5bd5a288cc52");
    }

    @Keep
    public static final String url_driving_Tamil_Nadu() {
       return CipherCore.get("9f154187df1c169f840674ae806918c3");
    }

    @Keep
    public static final String url_driving_Telangana() {
       return CipherCore.get("2bcc928b112e949edb603a7a13f28a69");
    }

    @Keep
    public static final String url_driving_Tripura() {
       return CipherCore.get("85ae8cc8de3de57aaba9c188d8676d41");
    }

    @Keep
    public static final String url_driving_Uttar_Pradesh() {
       return CipherCore.get("6cc053b82cf8b07eb627bdb5a94bf5b5");
    }

    @Keep
    public static final String url_driving_Uttarakhand() {
       return CipherCore.get("7f431c5c9503d246ece28c1405ad901e");
    }

    @Keep
    public static final String url_driving_West_Bengal() {
       return CipherCore.get("fa2720bc21a1ca17287555a55a018271");
    }

    /**
     * The url_form_ family repeats the same region suffixes and order again; renaming a region in
     * one family alone leaves the families out of step for callers that build method names from
     * one suffix.
     */
    @Keep
    public static final String url_form_Andaman_Nicobar_Islands() {
       return CipherCore.get("697c2cd20897f494c1f5d40b9e255dbf");
    }

    @Keep
    public static final String url_form_Andhra_Pradesh() {
       return CipherCore.get("3733796283f4cb527852075bd3a786e1");
    }

    @Keep
    public static final String url_form_Arunachal_Pradesh() {
       return CipherCore.get("9ff38683cd4c4efb0573a5e0966d8117");
    }

    @Keep
    public static final String url_form_Assam() {
       return CipherCore.get("1ca730df50cb6df2a8a309634cb7f8c1");
    }

    @Keep
    public static final String url_form_Bihar() {
       return CipherCore.get("538efc187723acf9ad62037645d82af6");
    }

    @Keep
    public static final String url_form_Chandigarh() {
       return CipherCore.get("6d8cfd8aaf9d1cad11b313e03908b44a");
    }

    @Keep
    public static final String url_form_Chhattisgarh() {
       return CipherCore.get("e501f36c4769cd3b5ad482e724e2b79d");
    }

    @Keep
    public static final String url_form_Dadra_Nagar_Haveli() {
       return CipherCore.get("506ffb94c8dd4df9b0e9171e1106f046");
    }

    @Keep
    public static final String url_form_Daman_Diu() {
       return CipherCore.get("1aadad0f37c7ea5861c39af2609f525f");
    }

    @Keep
    public static final String url_form_Delhi() {
       return CipherCore.get("df536eaeddd6a0c04a0033380a7c8ee7");
    }

    @Keep
    public static final String url_form_Goa() {
       return CipherCore.get("954b8060e846cf86fc668047b39d14e1");
    }

    @Keep
    public static final String url_form_Gujarat() {
       return CipherCore.get("aa335badd82b6007ee56c83a91ac45cb");
    }

    @Keep
    public static final String url_form_Haryana() {
       return CipherCore.get("823d789005497db2c24dac9db9ec774e");
    }

    @Keep
    public static final String url_form_Himachal_Pradesh() {
       return CipherCore.get("8a194c03e939a09b4e1d5aa51690d5a4");
    }

    @Keep
    public static final String url_form_Jammu_Kashmir() {
       return CipherCore.get("7e39341ddfd8931be3a3dfa06a79e3d7");
    }

    @Keep
    public static final String url_form_Jharkhand() {
       return CipherCore.get("64e0f6e7a2b0d87fdcacfefda0a69d74");
    }

    @Keep
    public static final String url_form_Karnataka() {
       return CipherCore.get("ac21e323457ec84447eaeb9d743e69d1");
    }

    @Keep
    public static final String url_form_Kerala() {
       // Like every other accessor here, this makes one call and returns its result unchanged;
       // trimming, checking or formatting of the text happens outside this class.
       return CipherCore.get("fdada2cab2f97e5378161c6943950400");
    }

    @Keep
    public static final String url_form_Lakshadweep() {
       return CipherCore.get("98971d50bf8fe368af751b6fa6ffc685");
    }

    @Keep
    public static final String url_form_Madhya_Pradesh() {
       return CipherCore.get("e4bc565bd65dfafca811c7c554f60d92");
    }

    @Keep
    public static final String url_form_Maharashtra() {
       return CipherCore.get("8c06503b6b8a76e81f61ce206f208562");
    }

    @Keep
    public static final String url_form_Manipur() {
       return CipherCore.get("c2679d5d1ae3504ae70dc7dc959b3c32");
    }

    @Keep
    public static final String url_form_Meghalaya() {
       return CipherCore.get("0c1806d165e00e001d2d61a2c99acc00");
    }

    @Keep
    public static final String url_form_Mizoram() {
       return CipherCore.get("aeeb4b03045e7096d404fccfa8119c50");
    }

    @Keep
    public static final String url_form_Nagaland() {
       return CipherCore.get("f923b20e7fec68f11bf5c4ac4b28512b");
    }

    @Keep
    public static final String url_form_Odisha() {
       return CipherCore.get("0119b22abd638572a0f0b988cd937348");
    }

    @Keep
    public static final String url_form_Puducherry() {
       return CipherCore.get("de3e4748681eb036c2d3c56df12640d8");
    }

    @Keep
    public static final String url_form_Punjab() {
       return CipherCore.get("aaba64c438a8ff701955720257af5fd5");
    }

    @Keep
    public static final String url_form_Rajasthan() {
       return CipherCore.get("e125d94d5bccb42dd7a27f2982e7bc53");
    }

    @Keep
    public static final String url_form_Sikkim() {
       return CipherCore.get("dd1b7f346c67ec79902bcb6dd0bc47b9");
    }

    @Keep
    public static final String url_form_Tamil_Nadu() {
       return CipherCore.get("1ec87b53381d94d5a2f473ac1406f969");
    }

    @Keep
    public static final String url_form_Telangana() {
       return CipherCore.get("5617a5bb5f30f3418e6799c9079bd92e");
    }

    @Keep
    public static final String url_form_Tripura() {
       return CipherCore.get("3a1dcf273642a12ff71855d3c1df0c9f");
    }

    @Keep
    public static final String url_form_Uttar_Pradesh() {
       return CipherCore.get("21a574363e46259078aa4a044335d741");
    }

    @Keep
    public static final String url_form_Uttarakhand() {
       return CipherCore.get("fc789c492cddd5b6bc3e48e459fdaf8e");
    }

    @Keep
    public static final String url_form_West_Bengal() {
       return CipherCore.get("268ac1296e59c47172d065513ce460c6");
    }

    /**
     * The utl_ prefix sets this accessor apart from the url_ families; a search for the url_
     * prefix does not find it, and it takes no region suffix.
     */
    @Keep
    public static final String utl_privacy_policy() {
       // As the last accessor it follows the same single-lookup pattern; this class never caches
       // the result, so each call asks CipherCore.get again.
       return CipherCore.get("c00ccf9f4ea0f74ff99af42ad620ef2c");
    }

}
