/*
 * Holds named int constants only, with no methods and no state. Each letter, upper or lower case,
 * has a base value and a 0 variant, and lower-case A through U also have a 1 variant. All values
 * are distinct. Per-letter steps are one within each series, but the distance between a base and
 * its variants changes partway through several series, so a value cannot always be computed from
 * its base. Each field is a compile-time constant that Java copies into the classes that read it,
 * so edits need those callers recompiled.
 */
package app.ids;

/* Raw resource identifiers. */
public final class ResourceIdsSecondary {
    /**
     * The upper-case bases run A through Z over the consecutive values 2131558483..2131558508,
     * starting one above secondaryIdLowerZ (2131558482).
     */
    public static final int secondaryIdA = 2131558483;
    /**
     * For A through L, the 0 variant is 52 above its base (2131558535 - 2131558483 = 52), ending
     * at secondaryIdL0 = 2131558546.
     */
    public static final int secondaryIdA0 = 2131558535;
    public static final int secondaryIdB = 2131558484;
    public static final int secondaryIdB0 = 2131558536;
    public static final int secondaryIdC = 2131558485;
    public static final int secondaryIdC0 = 2131558537;
    public static final int secondaryIdD = 2131558486;
    public static final int secondaryIdD0 = 2131558538;
    public static final int secondaryIdE = 2131558487;
    public static final int secondaryIdE0 = 2131558539;
    public static final int secondaryIdF = 2131558488;
    public static final int secondaryIdF0 = 2131558540;
    public static final int secondaryIdG = 2131558489;
    public static final int secondaryIdG0 = 2131558541;
    public static final int secondaryIdH = 2131558490;
    public static final int secondaryIdH0 = 2131558542;
    public static final int secondaryIdI = 2131558491;
    public static final int secondaryIdI0 = 2131558543;
    public static final int secondaryIdJ = 2131558492;
    public static final int secondaryIdJ0 = 2131558544;
    public static final int secondaryIdK = 2131558493;
    public static final int secondaryIdK0 = 2131558545;
    public static final int secondaryIdL = 2131558494;
    public static final int secondaryIdL0 = 2131558546;
    public static final int secondaryIdM = 2131558495;
    /**
     * From M onward, the 0 variant sits 55 above its base (2131558550 - 2131558495 = 55). The file
     * uses none of 2131558547..2131558549, and M0 through Z0 run 2131558550..2131558563.
     */
    public static final int secondaryIdM0 = 2131558550;
    public static final int secondaryIdN = 2131558496;
    public static final int secondaryIdN0 = 2131558551;
    public static final int secondaryIdO = 2131558497;
    public static final int secondaryIdO0 = 2131558552;
    public static final int secondaryIdP = 2131558498;
    public static final int secondaryIdP0 = 2131558553;
    public static final int secondaryIdQ = 2131558499;
    public static final int secondaryIdQ0 = 2131558554;
    public static final int secondaryIdR = 2131558500;
    public static final int secondaryIdR0 = 2131558555;
    public static final int secondaryIdS = 2131558501;
    public static final int secondaryIdS0 = 2131558556;
    public static final int secondaryIdT = 2131558502;
    public static final int secondaryIdT0 = 2131558557;
    public static final int secondaryIdU = 2131558503;
    public static final int secondaryIdU0 = 2131558558;
    public static final int secondaryIdV = 2131558504;
    public static final int secondaryIdV0 = 2131558559;
    public static final int secondaryIdW = 2131558505;
    public static final int secondaryIdW0 = 2131558560;
    public static final int secondaryIdX = 2131558506;
    public static final int secondaryIdX0 = 2131558561;
    public static final int secondaryIdY = 2131558507;
    public static final int secondaryIdY0 = 2131558562;
    public static final int secondaryIdZ = 2131558508;
    public static final int secondaryIdZ0 = 2131558563;
    /**
     * The lower-case bases are irregular at the start: A = 2131558400, B = 2131558401, C =
     * 2131558430, D = 2131558459 and E = 2131558461. From F through Z they are consecutive,
     * 2131558462..2131558482.
     */
    public static final int secondaryIdLowerA = 2131558400;
    /**
     * The lower-case 0 series spans A through Z over 2131558509..2131558534, between the
     * upper-case bases and the upper-case 0 series. Its offset from the base is 52 only for F
     * through Z (2131558514 - 2131558462). For A it is 2131558509 - 2131558400 = 109.
     */
    public static final int secondaryIdLowerA0 = 2131558509;
    /**
     * For A through T, the lower-case 1 variant is 55 above its 0 variant (2131558564 - 2131558509
     * = 55). This gives the run 2131558564..2131558583, which begins one above secondaryIdZ0.
     */
    public static final int secondaryIdLowerA1 = 2131558564;
    public static final int secondaryIdLowerB = 2131558401;
    public static final int secondaryIdLowerB0 = 2131558510;
    public static final int secondaryIdLowerB1 = 2131558565;
    /**
     * secondaryIdLowerC jumps 29 above secondaryIdLowerB (2131558430 - 2131558401), although their
     * 0 variants differ by only one.
     */
    public static final int secondaryIdLowerC = 2131558430;
    public static final int secondaryIdLowerC0 = 2131558511;
    public static final int secondaryIdLowerC1 = 2131558566;
    public static final int secondaryIdLowerD = 2131558459;
    public static final int secondaryIdLowerD0 = 2131558512;
    public static final int secondaryIdLowerD1 = 2131558567;
    public static final int secondaryIdLowerE = 2131558461;
    public static final int secondaryIdLowerE0 = 2131558513;
    public static final int secondaryIdLowerE1 = 2131558568;
    public static final int secondaryIdLowerF = 2131558462;
    public static final int secondaryIdLowerF0 = 2131558514;
    public static final int secondaryIdLowerF1 = 2131558569;
    public static final int secondaryIdLowerG = 2131558463;
    public static final int secondaryIdLowerG0 = 2131558515;
    public static final int secondaryIdLowerG1 = 2131558570;
    public static final int secondaryIdLowerH = 2131558464;
    public static final int secondaryIdLowerH0 = 2131558516;
    public static final int secondaryIdLowerH1 = 2131558571;
    public static final int secondaryIdLowerI = 2131558465;
    public static final int secondaryIdLowerI0 = 2131558517;
    public static final int secondaryIdLowerI1 = 2131558572;
    public static final int secondaryIdLowerJ = 2131558466;
    public static final int secondaryIdLowerJ0 = 2131558518;
    public static final int secondaryIdLowerJ1 = 2131558573;
    public static final int secondaryIdLowerK = 2131558467;
    public static final int secondaryIdLowerK0 = 2131558519;
    public static final int secondaryIdLowerK1 = 2131558574;
    public static final int secondaryIdLowerL = 2131558468;
    public static final int secondaryIdLowerL0 = 2131558520;
    public static final int secondaryIdLowerL1 = 2131558575;
    public static final int secondaryIdLowerM = 2131558469;
    public static final int secondaryIdLowerM0 = 2131558521;
    public static final int secondaryIdLowerM1 = 2131558576;
    public static final int secondaryIdLowerN = 2131558470;
    public static final int secondaryIdLowerN0 = 2131558522;
    public static final int secondaryIdLowerN1 = 2131558577;
    public static final int secondaryIdLowerO = 2131558471;
    public static final int secondaryIdLowerO0 = 2131558523;
    public static final int secondaryIdLowerO1 = 2131558578;
    public static final int secondaryIdLowerP = 2131558472;
    public static final int secondaryIdLowerP0 = 2131558524;
    public static final int secondaryIdLowerP1 = 2131558579;
    public static final int secondaryIdLowerQ = 2131558473;
    public static final int secondaryIdLowerQ0 = 2131558525;
    public static final int secondaryIdLowerQ1 = 2131558580;
    public static final int secondaryIdLowerR = 2131558474;
    public static final int secondaryIdLowerR0 = 2131558526;
    public static final int secondaryIdLowerR1 = 2131558581;
    public static final int secondaryIdLowerS = 2131558475;
    public static final int secondaryIdLowerS0 = 2131558527;
    public static final int secondaryIdLowerS1 = 2131558582;
    public static final int secondaryIdLowerT = 2131558476;
    public static final int secondaryIdLowerT0 = 2131558528;
    public static final int secondaryIdLowerT1 = 2131558583;
    public static final int secondaryIdLowerU = 2131558477;
    public static final int secondaryIdLowerU0 = 2131558529;
    /**
     * secondaryIdLowerU1 = 2131558611 breaks the +55 pattern: it is 82 above secondaryIdLowerU0
     * (2131558529) and the largest value in the file.
     */
    public static final int secondaryIdLowerU1 = 2131558611;
    /**
     * From V through Z, lower-case letters have only a base and a 0 variant.
     */
    public static final int secondaryIdLowerV = 2131558478;
    public static final int secondaryIdLowerV0 = 2131558530;
    public static final int secondaryIdLowerW = 2131558479;
    public static final int secondaryIdLowerW0 = 2131558531;
    public static final int secondaryIdLowerX = 2131558480;
    public static final int secondaryIdLowerX0 = 2131558532;
    public static final int secondaryIdLowerY = 2131558481;
    public static final int secondaryIdLowerY0 = 2131558533;
    /**
     * secondaryIdLowerZ (2131558482) is one below secondaryIdA, which joins the lower-case and
     * upper-case base series.
     */
    public static final int secondaryIdLowerZ = 2131558482;
    /**
     * secondaryIdLowerZ0 = 2131558534 ends the lower-case 0 series, one below secondaryIdA0.
     */
    public static final int secondaryIdLowerZ0 = 2131558534;
}
