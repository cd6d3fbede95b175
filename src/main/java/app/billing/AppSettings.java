/*
 * Holds process-wide settings as static fields that other classes read and assign directly, with
 * no instance state and no synchronization. Plain declarations leave strings null, booleans false
 * and lists null. Inline initializers and the static block give chosen fields empty strings, a few
 * fixed texts and empty lists before any code reads them. Java runs these initializers once, in
 * the order they are written, when the class is first used, so a field initialized below the
 * static block gets its value after the block runs. isRestricted is the only method with logic.
 */
package app.billing;

import android.content.Context;

import app.main.environment.RestrictionChecker;
import app.main.remote.provider.AdProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so all callers in the process share one copy of each value; a change
 * made by one screen is visible to every other reader.
 */
public class AppSettings
{
    /**
     * Creating an instance sets up nothing; all state lives in the static fields, which are
     * reached through the class name.
     */
    public AppSettings()
    {
    }

    /**
     * Starts null: among the AdProvider lists only providersEcho through providersKilo receive
     * empty lists at class initialization, so providersAlpha to providersDelta must be assigned
     * before anyone iterates them or calls size on them.
     */
    public static List<AdProvider> providersAlpha;
    /**
     * String fields declared without a value start as null, not as an empty string. That holds for
     * this field and the rest of its run up to settingGolfHotel, except the few given "" inline,
     * so code calling isEmpty or equals on them must handle null first.
     */
    public static String settingAlphaAlpha;
    public static String settingAlphaBravo;
    public static String settingAlphaCharlie;
    public static String settingAlphaDelta;
    public static String settingAlphaEcho;
    public static String settingAlphaFoxtrot;
    public static String settingAlphaGolf;
    public static String settingAlphaHotel;
    public static String settingAlphaIndia;
    public static String settingAlphaJuliett;
    public static String settingAlphaKilo;
    public static String settingAlphaLima;
    public static String settingAlphaMike;
    public static String settingAlphaNovember;
    public static String settingAlphaOscar;
    public static String settingAlphaPapa;
    public static String settingAlphaQuebec;
    public static String settingAlphaRomeo;
    public static String settingAlphaSierra;
    public static String settingAlphaTango;
    public static String settingAlphaUniform;
    public static String settingAlphaVictor;
    public static String settingAlphaWhiskey;
    public static String settingAlphaXray;
    public static String settingAlphaYankee;
    public static String settingAlphaZulu;
    public static String settingBravoAlpha;
    /**
     * Null until assigned; the elements are untyped, matching AppConfig.counts, so readers must
     * check each element's runtime type before casting.
     */
    public static ArrayList<Object> counts;
    public static String settingBravoBravo;
    public static String settingBravoCharlie;
    public static String settingBravoDelta;
    public static String settingBravoEcho;
    public static String settingBravoFoxtrot;
    public static String settingBravoGolf;
    public static String settingBravoHotel;
    public static String settingBravoIndia;
    public static String settingBravoJuliett;
    public static String settingBravoKilo;
    public static String settingBravoLima;
    public static String settingBravoMike;
    public static List<AdProvider> providersBravo;
    public static String settingBravoNovember;
    public static String settingBravoOscar;
    public static String settingBravoPapa;
    public static String settingBravoQuebec;
    public static String settingBravoRomeo;
    public static String settingBravoSierra;
    public static String settingBravoTango;
    public static String settingBravoUniform;
    public static String settingBravoVictor;
    public static String settingBravoWhiskey;
    public static String settingBravoXray;
    public static String settingBravoYankee;
    public static String settingBravoZulu;
    public static String settingCharlieAlpha;
    public static String settingCharlieBravo;
    public static String settingCharlieCharlie;
    public static List<AdProvider> providersCharlie;
    public static List<AdProvider> providersDelta;
    public static String settingCharlieDelta;
    public static String settingCharlieEcho;
    public static String settingCharlieFoxtrot;
    public static String settingCharlieGolf;
    public static String settingCharlieHotel;
    public static String settingCharlieIndia;
    public static String settingCharlieJuliett;
    public static String settingCharlieKilo;
    public static String settingCharlieLima;
    public static String settingCharlieMike;
    public static String settingCharlieNovember;
    public static String settingCharlieOscar;
    public static String settingCharliePapa;
    public static String settingCharlieQuebec;
    public static String settingCharlieRomeo;
    public static String settingCharlieSierra;
    public static String settingCharlieTango;
    public static String settingCharlieUniform;
    public static String settingCharlieVictor;
    public static String settingCharlieWhiskey;
    public static String settingCharlieXray;
    public static String settingCharlieYankee;
    public static String settingCharlieZulu;
    public static String settingDeltaAlpha;
    public static String settingDeltaBravo;
    public static String settingDeltaCharlie;
    public static String settingDeltaDelta;
    public static String settingDeltaEcho;
    public static String settingDeltaFoxtrot;
    public static String settingDeltaGolf;
    public static String settingDeltaHotel;
    public static String settingDeltaIndia;
    public static String settingDeltaJuliett;
    public static String settingDeltaKilo;
    /**
     * The six flag fields have no initializer and so start false until code elsewhere sets them.
     */
    public static boolean flagAlpha;
    public static String settingDeltaLima;
    public static String settingDeltaMike;
    public static boolean flagBravo;
    public static String settingDeltaNovember;
    public static String settingDeltaOscar;
    public static boolean flagCharlie;
    public static String settingDeltaPapa;
    public static String settingDeltaQuebec;
    public static boolean flagDelta;
    public static String settingDeltaRomeo;
    public static String settingDeltaSierra;
    public static String settingDeltaTango;
    public static boolean flagEcho;
    public static String settingDeltaUniform;
    public static boolean flagFoxtrot;
    public static String settingDeltaVictor;
    public static String settingDeltaWhiskey;
    /**
     * Initialized inline to an empty string, so unlike its null neighbours it can be read without
     * a null check from the moment the class loads.
     */
    public static String settingDeltaXray = "";
    public static String settingDeltaYankee;
    public static String settingDeltaZulu = "";
    public static String settingEchoAlpha;
    public static String settingEchoBravo;
    public static String settingEchoCharlie = "";
    public static String settingEchoDelta;
    public static String settingEchoEcho;
    public static String settingEchoFoxtrot;
    public static String settingEchoGolf = "";
    public static String settingEchoHotel;
    public static String settingEchoIndia = "";
    public static String settingEchoJuliett;
    public static String settingEchoKilo;
    public static String settingEchoLima = "";
    public static String settingEchoMike;
    public static String settingEchoNovember;
    public static String settingEchoOscar;
    public static String settingEchoPapa;
    public static String settingEchoQuebec;
    public static String settingEchoRomeo;
    public static String settingEchoSierra;
    public static String settingEchoTango;
    public static String settingEchoUniform;
    public static String settingEchoVictor;
    public static String settingEchoWhiskey;
    public static String settingEchoXray;
    public static String settingEchoYankee;
    public static String settingEchoZulu;
    public static String settingFoxtrotAlpha;
    public static String settingFoxtrotBravo;
    public static String settingFoxtrotCharlie;
    public static String settingFoxtrotDelta;
    public static String settingFoxtrotEcho;
    public static String settingFoxtrotFoxtrot;
    public static String settingFoxtrotGolf;
    public static String settingFoxtrotHotel;
    public static String settingFoxtrotIndia;
    public static String settingFoxtrotJuliett;
    public static String settingFoxtrotKilo;
    public static String settingFoxtrotLima;
    public static String settingFoxtrotMike;
    public static String settingFoxtrotNovember;
    public static String settingFoxtrotOscar;
    public static String settingFoxtrotPapa;
    public static String settingFoxtrotQuebec;
    public static String settingFoxtrotRomeo;
    public static String settingFoxtrotSierra;
    public static String settingFoxtrotTango;
    public static String settingFoxtrotUniform;
    public static String settingFoxtrotVictor;
    public static String settingFoxtrotWhiskey;
    public static String settingFoxtrotXray;
    public static String settingFoxtrotYankee;
    public static String settingFoxtrotZulu;
    public static String settingGolfAlpha;
    public static String settingGolfBravo;
    public static String settingGolfCharlie;
    public static String settingGolfDelta;
    public static String settingGolfEcho;
    public static String settingGolfFoxtrot;
    public static String settingGolfGolf;
    public static String settingGolfHotel;
    /**
     * The only provider list created inline; this initializer runs before the static block because
     * it appears earlier in the file.
     */
    public static List<AdProvider> providersEcho = new ArrayList<>();
    public static String settingGolfIndia = "";
    public static String settingGolfJuliett = "";
    public static List<AdProvider> providersFoxtrot;
    public static String settingGolfKilo;
    public static String settingGolfLima;
    public static List<AdProvider> providersGolf;
    public static String settingGolfMike;
    public static String settingGolfNovember;
    public static String settingGolfOscar;
    public static String settingGolfPapa;
    public static List<AdProvider> providersHotel;
    public static String settingGolfQuebec;
    public static String settingGolfRomeo;
    public static String settingGolfSierra;
    public static String settingGolfTango;
    public static String settingGolfUniform;
    public static String settingGolfVictor;
    public static String settingGolfWhiskey;
    public static String settingGolfXray;
    public static String settingGolfYankee;
    public static String settingGolfZulu;
    public static String settingHotelAlpha;
    public static String settingHotelBravo;
    public static String settingHotelCharlie;
    public static String settingHotelDelta;
    public static String settingHotelEcho;
    public static String settingHotelFoxtrot;
    public static String settingHotelGolf;
    public static List<ConfigItem> configItems;
    public static List<AdProvider> providersIndia;
    public static String settingHotelHotel;
    public static String settingHotelIndia;
    public static List<AdProvider> providersJuliett;
    public static String settingHotelJuliett;
    public static String settingHotelKilo;
    public static List<AdProvider> providersKilo;
    public static String settingHotelLima;
    public static String settingHotelMike;
    public static String settingHotelNovember;
    public static String settingHotelOscar;
    public static String settingHotelPapa;
    public static String settingHotelQuebec;
    public static String settingHotelRomeo;
    public static String settingHotelSierra;
    public static String settingHotelTango;
    public static String settingHotelUniform;
    public static String settingHotelVictor;
    public static String settingHotelWhiskey;
    public static String settingHotelXray;
    public static String settingHotelYankee;
    public static String developerUrl;
    public static String settingHotelZulu;
    public static String settingIndiaAlpha;
    public static String settingIndiaBravo;
    public static String settingIndiaCharlie;
    public static String settingIndiaDelta;
    public static String settingIndiaEcho;
    public static String settingIndiaFoxtrot;
    public static String settingIndiaGolf;
    public static String settingIndiaHotel;
    public static String settingIndiaIndia;
    public static String settingIndiaJuliett;
    public static String settingIndiaKilo;
    public static String settingIndiaLima;
    public static String settingIndiaMike;
    public static String settingIndiaNovember;
    public static String settingIndiaOscar;
    public static String settingIndiaPapa;
    public static String settingIndiaQuebec;
    public static String settingIndiaRomeo;
    public static ArrayList<LaunchCount> launchCounts;
    public static String settingIndiaSierra;
    public static String settingIndiaTango;
    public static String settingIndiaUniform;
    public static String settingIndiaVictor;
    public static String settingIndiaWhiskey;
    public static String settingIndiaXray;
    public static String settingIndiaYankee;
    public static String settingIndiaZulu;
    public static String settingJuliettAlpha;
    public static String settingJuliettBravo;
    public static String settingJuliettCharlie;
    public static String settingJuliettDelta;

    /**
     * Runs once, when the class is initialized on first use, after every initializer written above
     * it and before those written below it, such as billingTitle. From settingGolfKilo onward it
     * sets each string to an empty string or a short fixed text and creates empty lists, so none
     * of those fields is null at startup.
     */
    static
    {
        new ArrayList<>();
        new ArrayList<>();
        providersFoxtrot = new ArrayList<>();
        settingGolfKilo = "";
        settingGolfLima = "";
        providersGolf = new ArrayList<>();
        settingGolfMike = "";
        settingGolfNovember = "";
        // One of the few non-empty defaults set here, with settingGolfTango as "0" and
        // settingHotelMike as "1"; as strings they must be parsed by any code that treats them as
        // numbers, e.g. Integer.parseInt("3") gives 3.
        settingGolfOscar = "3";
        settingGolfPapa = "";
        providersHotel = new ArrayList<>();
        settingGolfQuebec = "";
        settingGolfRomeo = "";
        settingGolfSierra = "";
        settingGolfTango = "0";
        settingGolfUniform = "";
        settingGolfVictor = "";
        settingGolfWhiskey = "";
        settingGolfXray = "";
        settingGolfYankee = "";
        settingGolfZulu = "";
        settingHotelAlpha = "";
        settingHotelBravo = "";
        settingHotelCharlie = "";
        settingHotelDelta = "";
        settingHotelEcho = "";
        settingHotelFoxtrot = "";
        settingHotelGolf = "";
        // Starts as an empty list, so iterating it before anything fills it runs zero times
        // instead of failing.
        configItems = new ArrayList<>();
        providersIndia = new ArrayList<>();
        settingHotelHotel = "";
        settingHotelIndia = "";
        providersJuliett = new ArrayList<>();
        settingHotelJuliett = "";
        settingHotelKilo = "";
        new ArrayList<>();
        new ArrayList<>();
        providersKilo = new ArrayList<>();
        settingHotelLima = "";
        settingHotelMike = "1";
        settingHotelNovember = "";
        settingHotelOscar = "";
        settingHotelPapa = "";
        settingHotelQuebec = "";
        settingHotelRomeo = "";
        settingHotelSierra = "";
        settingHotelTango = "";
        settingHotelUniform = "";
        settingHotelVictor = "";
        settingHotelWhiskey = "";
        settingHotelXray = "";
        settingHotelYankee = "";
        // Set here to a fixed web address, the only setting in this block that starts as a full
        // link rather than empty text or a short number.
        developerUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
        settingHotelZulu = "";
        settingIndiaAlpha = "";
        settingIndiaBravo = "";
        settingIndiaCharlie = "";
        settingIndiaDelta = "";
        settingIndiaEcho = "";
        settingIndiaFoxtrot = "";
        settingIndiaGolf = "";
        settingIndiaHotel = "";
        settingIndiaIndia = "";
        settingIndiaJuliett = "";
        settingIndiaKilo = "";
        settingIndiaLima = "";
        settingIndiaMike = "";
        settingIndiaNovember = "";
        settingIndiaOscar = "";
        settingIndiaPapa = "";
        settingIndiaQuebec = "";
        settingIndiaRomeo = "";
        new ArrayList<>();
        // Given an empty list so it is never null after class initialization; its type matches
        // AppConfig.launchCounts, so a parsed list can be assigned directly.
        launchCounts = new ArrayList<>();
        settingIndiaSierra = "";
        settingIndiaTango = "";
        settingIndiaUniform = "";
        settingIndiaVictor = "";
        settingIndiaWhiskey = "";
        settingIndiaXray = "";
        settingIndiaYankee = "";
        settingIndiaZulu = "";
        settingJuliettAlpha = "";
        settingJuliettBravo = "";
        settingJuliettCharlie = "";
        settingJuliettDelta = "";
    }

    // Values the screens read, filled from the engine config (AdConfig.load).
    public static String billingTitle = "";
    /**
     * Declared after the static block, so these inline values are applied after the block runs;
     * all these billing fields start non-null, letting screens show them before configuration
     * arrives.
     */
    public static String billingSubTitle = "";
    public static String billingImageUrl = "";
    /**
     * Kept as the text "false", not a boolean; Boolean.parseBoolean turns it into false, and would
     * also turn null or any text other than a case-insensitive "true" into false.
     */
    public static String billingDontShowOption = "false";
    /**
     * A number held as text: Integer.parseInt("3") yields 3, while a non-numeric value assigned
     * later would make that call throw NumberFormatException.
     */
    public static String trackerLimit = "3";
    /**
     * Also numeric text, starting at "0"; comparisons need parsing or exact string equality, since
     * "0" and "00" are different strings.
     */
    public static String callerIdAdFlag = "0";

    // The owned plans, as SubscriptionHelper last loaded or recorded them.
    public static boolean proPurchased;
    /**
     * Like proPurchased, these flags default to false, so before any plan is recorded every check
     * of them reads false; they are independent fields, so more than one can be true at the same
     * time.
     */
    public static boolean weeklyPurchased;
    public static boolean monthlyPurchased;
    public static boolean quarterlyPurchased;
    public static boolean halfYearPurchased;
    public static boolean yearlyPurchased;

    // True as soon as any of the device checks reports a hit.
    public static boolean isRestricted(Context context)
    {
        // A new RestrictionChecker is built on each call and nothing is cached, so every call
        // repeats the checks against the given context.
        RestrictionChecker checker = new RestrictionChecker(context);
        // The || operator stops at the first true result, so the checks run in the written order
        // and later ones are skipped once one reports a hit; reordering changes which checks run,
        // not the answer, as long as none has side effects.
        return checker.checkGamma() || checker.checkEpsilon() || checker.checkBeta() || checker.checkDelta() || checker.checkAlpha() || checker.checkZeta();
    }

}
