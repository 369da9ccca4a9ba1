/*
 * Holds named int constants and nothing else, with no methods and no mutable state. Each name
 * pairs a letter, upper or lower case, with an optional suffix 0, 1 or 2. Within every series
 * except the lower-case bases, values rise by exactly one per letter. Each field is static final
 * with a literal initializer, so it is a compile-time constant that Java copies into every class
 * that reads it; an edited value reaches those callers only after they are recompiled. All values
 * in the file are distinct, and from primaryIdLowerD through primaryIdJ2 they fill the range
 * 2131165410..2131165598 with no gaps.
 */
package app.ids;

/* Raw resource identifiers. */
public final class ResourceIdsPrimary {
    /**
     * The upper-case base series runs A through Z over the consecutive values
     * 2131165433..2131165458 and starts one above primaryIdLowerZ (2131165432). A letter's base is
     * therefore primaryIdA plus its zero-based alphabet position; for example, primaryIdE =
     * 2131165433 + 4 = 2131165437.
     */
    public static final int primaryIdA = 2131165433;
    /**
     * For every upper-case letter, the 0 variant sits 52 above its base: 2131165485 - 2131165433 =
     * 52 here, and primaryIdZ0 = 2131165458 + 52 = 2131165510. This series begins one above
     * primaryIdLowerZ0 (2131165484).
     */
    public static final int primaryIdA0 = 2131165485;
    /**
     * The 1 variant adds another 52 to the 0 variant (2131165485 + 52 = 2131165537), giving the
     * run 2131165537..2131165562 for A through Z.
     */
    public static final int primaryIdA1 = 2131165537;
    /**
     * The 2 variant adds a third 52 (2131165537 + 52 = 2131165589). Only letters A through J have
     * one, so this series ends at primaryIdJ2 = 2131165598, the largest value in the file.
     */
    public static final int primaryIdA2 = 2131165589;
    public static final int primaryIdB = 2131165434;
    public static final int primaryIdB0 = 2131165486;
    public static final int primaryIdB1 = 2131165538;
    public static final int primaryIdB2 = 2131165590;
    public static final int primaryIdC = 2131165435;
    public static final int primaryIdC0 = 2131165487;
    public static final int primaryIdC1 = 2131165539;
    public static final int primaryIdC2 = 2131165591;
    public static final int primaryIdD = 2131165436;
    public static final int primaryIdD0 = 2131165488;
    public static final int primaryIdD1 = 2131165540;
    public static final int primaryIdD2 = 2131165592;
    public static final int primaryIdE = 2131165437;
    public static final int primaryIdE0 = 2131165489;
    public static final int primaryIdE1 = 2131165541;
    public static final int primaryIdE2 = 2131165593;
    public static final int primaryIdF = 2131165438;
    public static final int primaryIdF0 = 2131165490;
    public static final int primaryIdF1 = 2131165542;
    public static final int primaryIdF2 = 2131165594;
    public static final int primaryIdG = 2131165439;
    public static final int primaryIdG0 = 2131165491;
    public static final int primaryIdG1 = 2131165543;
    public static final int primaryIdG2 = 2131165595;
    public static final int primaryIdH = 2131165440;
    public static final int primaryIdH0 = 2131165492;
    public static final int primaryIdH1 = 2131165544;
    public static final int primaryIdH2 = 2131165596;
    public static final int primaryIdI = 2131165441;
    public static final int primaryIdI0 = 2131165493;
    public static final int primaryIdI1 = 2131165545;
    public static final int primaryIdI2 = 2131165597;
    public static final int primaryIdJ = 2131165442;
    public static final int primaryIdJ0 = 2131165494;
    public static final int primaryIdJ1 = 2131165546;
    public static final int primaryIdJ2 = 2131165598;
    /**
     * From K onward, upper-case letters have only a base, a 0 and a 1 variant. A new primaryIdK2
     * following the +52 rule would be 2131165599, just past the current end of the range.
     */
    public static final int primaryIdK = 2131165443;
    public static final int primaryIdK0 = 2131165495;
    public static final int primaryIdK1 = 2131165547;
    public static final int primaryIdL = 2131165444;
    public static final int primaryIdL0 = 2131165496;
    public static final int primaryIdL1 = 2131165548;
    public static final int primaryIdM = 2131165445;
    public static final int primaryIdM0 = 2131165497;
    public static final int primaryIdM1 = 2131165549;
    public static final int primaryIdN = 2131165446;
    public static final int primaryIdN0 = 2131165498;
    public static final int primaryIdN1 = 2131165550;
    public static final int primaryIdO = 2131165447;
    public static final int primaryIdO0 = 2131165499;
    public static final int primaryIdO1 = 2131165551;
    public static final int primaryIdP = 2131165448;
    public static final int primaryIdP0 = 2131165500;
    public static final int primaryIdP1 = 2131165552;
    public static final int primaryIdQ = 2131165449;
    public static final int primaryIdQ0 = 2131165501;
    public static final int primaryIdQ1 = 2131165553;
    public static final int primaryIdR = 2131165450;
    public static final int primaryIdR0 = 2131165502;
    public static final int primaryIdR1 = 2131165554;
    public static final int primaryIdS = 2131165451;
    public static final int primaryIdS0 = 2131165503;
    public static final int primaryIdS1 = 2131165555;
    public static final int primaryIdT = 2131165452;
    public static final int primaryIdT0 = 2131165504;
    public static final int primaryIdT1 = 2131165556;
    public static final int primaryIdU = 2131165453;
    public static final int primaryIdU0 = 2131165505;
    public static final int primaryIdU1 = 2131165557;
    public static final int primaryIdV = 2131165454;
    public static final int primaryIdV0 = 2131165506;
    public static final int primaryIdV1 = 2131165558;
    public static final int primaryIdW = 2131165455;
    public static final int primaryIdW0 = 2131165507;
    public static final int primaryIdW1 = 2131165559;
    public static final int primaryIdX = 2131165456;
    public static final int primaryIdX0 = 2131165508;
    public static final int primaryIdX1 = 2131165560;
    public static final int primaryIdY = 2131165457;
    public static final int primaryIdY0 = 2131165509;
    public static final int primaryIdY1 = 2131165561;
    /**
     * primaryIdZ, primaryIdZ0 and primaryIdZ1 close their series at 2131165458, 2131165510 and
     * 2131165562. Each is one below the first value of the next series up.
     */
    public static final int primaryIdZ = 2131165458;
    public static final int primaryIdZ0 = 2131165510;
    public static final int primaryIdZ1 = 2131165562;
    /**
     * The lower-case bases do not follow a single step. A, B and C take 2131165351, 2131165357 and
     * 2131165358, all below the contiguous range. D through Z are consecutive from 2131165410 to
     * 2131165432.
     */
    public static final int primaryIdLowerA = 2131165351;
    /**
     * The lower-case 0 series runs A through Z over 2131165459..2131165484 and sits between the
     * upper-case bases and the upper-case 0 series. The offset from base to 0 variant is 52 only
     * for D through Z (2131165462 - 2131165410). For A it is 2131165459 - 2131165351 = 108, so a
     * lower-case A, B or C variant cannot be derived from its base.
     */
    public static final int primaryIdLowerA0 = 2131165459;
    /**
     * The lower-case 1 variant is always 52 above the 0 variant (2131165511 - 2131165459). The
     * series spans 2131165511..2131165536, between the upper-case 0 and 1 series.
     */
    public static final int primaryIdLowerA1 = 2131165511;
    /**
     * The lower-case 2 series exists for all 26 letters, spanning 2131165563..2131165588, each
     * value 52 above its 1 variant. It sits between the upper-case 1 series (ending 2131165562)
     * and the upper-case 2 series (starting 2131165589).
     */
    public static final int primaryIdLowerA2 = 2131165563;
    public static final int primaryIdLowerB = 2131165357;
    public static final int primaryIdLowerB0 = 2131165460;
    public static final int primaryIdLowerB1 = 2131165512;
    public static final int primaryIdLowerB2 = 2131165564;
    /**
     * primaryIdLowerC is only one above primaryIdLowerB, yet its 0 variant lies 103 above it
     * (2131165461 - 2131165358).
     */
    public static final int primaryIdLowerC = 2131165358;
    public static final int primaryIdLowerC0 = 2131165461;
    public static final int primaryIdLowerC1 = 2131165513;
    public static final int primaryIdLowerC2 = 2131165565;
    /**
     * primaryIdLowerD is the lowest value of the gap-free range, so any new constant placed
     * between 2131165410 and 2131165598 would duplicate an existing value. Two such equal
     * constants used as case labels in one switch would fail to compile.
     */
    public static final int primaryIdLowerD = 2131165410;
    public static final int primaryIdLowerD0 = 2131165462;
    public static final int primaryIdLowerD1 = 2131165514;
    public static final int primaryIdLowerD2 = 2131165566;
    public static final int primaryIdLowerE = 2131165411;
    public static final int primaryIdLowerE0 = 2131165463;
    public static final int primaryIdLowerE1 = 2131165515;
    public static final int primaryIdLowerE2 = 2131165567;
    public static final int primaryIdLowerF = 2131165412;
    public static final int primaryIdLowerF0 = 2131165464;
    public static final int primaryIdLowerF1 = 2131165516;
    public static final int primaryIdLowerF2 = 2131165568;
    public static final int primaryIdLowerG = 2131165413;
    public static final int primaryIdLowerG0 = 2131165465;
    public static final int primaryIdLowerG1 = 2131165517;
    public static final int primaryIdLowerG2 = 2131165569;
    public static final int primaryIdLowerH = 2131165414;
    public static final int primaryIdLowerH0 = 2131165466;
    public static final int primaryIdLowerH1 = 2131165518;
    public static final int primaryIdLowerH2 = 2131165570;
    public static final int primaryIdLowerI = 2131165415;
    public static final int primaryIdLowerI0 = 2131165467;
    public static final int primaryIdLowerI1 = 2131165519;
    public static final int primaryIdLowerI2 = 2131165571;
    public static final int primaryIdLowerJ = 2131165416;
    public static final int primaryIdLowerJ0 = 2131165468;
    public static final int primaryIdLowerJ1 = 2131165520;
    public static final int primaryIdLowerJ2 = 2131165572;
    public static final int primaryIdLowerK = 2131165417;
    public static final int primaryIdLowerK0 = 2131165469;
    public static final int primaryIdLowerK1 = 2131165521;
    public static final int primaryIdLowerK2 = 2131165573;
    public static final int primaryIdLowerL = 2131165418;
    public static final int primaryIdLowerL0 = 2131165470;
    public static final int primaryIdLowerL1 = 2131165522;
    public static final int primaryIdLowerL2 = 2131165574;
    public static final int primaryIdLowerM = 2131165419;
    public static final int primaryIdLowerM0 = 2131165471;
    public static final int primaryIdLowerM1 = 2131165523;
    public static final int primaryIdLowerM2 = 2131165575;
    public static final int primaryIdLowerN = 2131165420;
    public static final int primaryIdLowerN0 = 2131165472;
    public static final int primaryIdLowerN1 = 2131165524;
    public static final int primaryIdLowerN2 = 2131165576;
    public static final int primaryIdLowerO = 2131165421;
    public static final int primaryIdLowerO0 = 2131165473;
    public static final int primaryIdLowerO1 = 2131165525;
    public static final int primaryIdLowerO2 = 2131165577;
    public static final int primaryIdLowerP = 2131165422;
    public static final int primaryIdLowerP0 = 2131165474;
    public static final int primaryIdLowerP1 = 2131165526;
    public static final int primaryIdLowerP2 = 2131165578;
    public static final int primaryIdLowerQ = 2131165423;
    public static final int primaryIdLowerQ0 = 2131165475;
    public static final int primaryIdLowerQ1 = 2131165527;
    public static final int primaryIdLowerQ2 = 2131165579;
    public static final int primaryIdLowerR = 2131165424;
    public static final int primaryIdLowerR0 = 2131165476;
    public static final int primaryIdLowerR1 = 2131165528;
    public static final int primaryIdLowerR2 = 2131165580;
    public static final int primaryIdLowerS = 2131165425;
    public static final int primaryIdLowerS0 = 2131165477;
    public static final int primaryIdLowerS1 = 2131165529;
    public static final int primaryIdLowerS2 = 2131165581;
    public static final int primaryIdLowerT = 2131165426;
    public static final int primaryIdLowerT0 = 2131165478;
    public static final int primaryIdLowerT1 = 2131165530;
    public static final int primaryIdLowerT2 = 2131165582;
    public static final int primaryIdLowerU = 2131165427;
    public static final int primaryIdLowerU0 = 2131165479;
    public static final int primaryIdLowerU1 = 2131165531;
    public static final int primaryIdLowerU2 = 2131165583;
    public static final int primaryIdLowerV = 2131165428;
    public static final int primaryIdLowerV0 = 2131165480;
    public static final int primaryIdLowerV1 = 2131165532;
    public static final int primaryIdLowerV2 = 2131165584;
    public static final int primaryIdLowerW = 2131165429;
    public static final int primaryIdLowerW0 = 2131165481;
    public static final int primaryIdLowerW1 = 2131165533;
    public static final int primaryIdLowerW2 = 2131165585;
    public static final int primaryIdLowerX = 2131165430;
    public static final int primaryIdLowerX0 = 2131165482;
    public static final int primaryIdLowerX1 = 2131165534;
    public static final int primaryIdLowerX2 = 2131165586;
    public static final int primaryIdLowerY = 2131165431;
    public static final int primaryIdLowerY0 = 2131165483;
    public static final int primaryIdLowerY1 = 2131165535;
    public static final int primaryIdLowerY2 = 2131165587;
    /**
     * primaryIdLowerZ (2131165432) is one below primaryIdA, which links the lower-case and
     * upper-case base series into one run.
     */
    public static final int primaryIdLowerZ = 2131165432;
    public static final int primaryIdLowerZ0 = 2131165484;
    public static final int primaryIdLowerZ1 = 2131165536;
    /**
     * primaryIdLowerZ2 = 2131165588 is the last lower-case value and lies one below primaryIdA2.
     */
    public static final int primaryIdLowerZ2 = 2131165588;
}
