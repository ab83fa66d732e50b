package garvidor.companyapp.training.Component;

/**
 * Number text for prices: Persian digits and thousands separators.
 */
public class Number_Formater_Aln {
    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    public String replaceEngToArb(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return sb.toString();
    }

    /**
     * Groups the digits of a whole number by three, e.g. "1250000" gives "1,250,000". Text that is
     * not a whole number comes back unchanged.
     */
    public static String GetMoneyFormat(String price) {
        try {
            return String.format(java.util.Locale.US, "%,d", Long.parseLong(price.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }
}
