/*
 * Immutable pair of boolean settings. Equality, hashing and the string form all use both fields,
 * so two configs with the same flags are interchangeable, including as map keys.
 */
package app.kids;

public final class KidsConfig {

    public final boolean printerStatus;
    public final boolean checkInCheckoutAuthorizedChildren;
    public KidsConfig(boolean printerStatus, boolean checkInCheckoutAuthorizedChildren) {
        this.printerStatus = printerStatus;
        this.checkInCheckoutAuthorizedChildren = checkInCheckoutAuthorizedChildren;
    }

    public final boolean getCheckInCheckoutAuthorizedChildren() {
        return this.checkInCheckoutAuthorizedChildren;
    }

    public final boolean getPrinterStatus() {
        return this.printerStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KidsConfig)) return false;
        KidsConfig that = (KidsConfig) o;
        if (this.printerStatus != that.printerStatus) return false;
        if (this.checkInCheckoutAuthorizedChildren != that.checkInCheckoutAuthorizedChildren) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination. Boolean.hashCode gives 1231 for true and 1237
        // for false, so (true, false) hashes to 31 * 1231 + 1237 = 39398.
        int result = 0;
        result = 31 * result + Boolean.hashCode(printerStatus);
        result = 31 * result + Boolean.hashCode(checkInCheckoutAuthorizedChildren);
        return result;
    }

    @Override
    public String toString() {
        return "KidsConfig(" + "printerStatus=" + this.printerStatus + ", " + "checkInCheckoutAuthorizedChildren=" + this.checkInCheckoutAuthorizedChildren + ")";
    }

}
