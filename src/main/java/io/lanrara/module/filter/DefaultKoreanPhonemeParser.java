package io.lanrara.module.filter;

/**
 * Decomposes each Hangul syllable of a phrase into its letters (initial, medial and, if any, final
 * compatibility jamo); every other character, spaces included, is kept as it is.
 */
public class DefaultKoreanPhonemeParser {

    private static final String INITIALS = "ㄱㄲㄴㄷㄸㄹㅁㅂㅃㅅㅆㅇㅈㅉㅊㅋㅌㅍㅎ";
    private static final String MEDIALS = "ㅏㅐㅑㅒㅓㅔㅕㅖㅗㅘㅙㅚㅛㅜㅝㅞㅟㅠㅡㅢㅣ";
    // index 0 (no final consonant) is a placeholder and never emitted
    private static final String FINALS = " ㄱㄲㄳㄴㄵㄶㄷㄹㄺㄻㄼㄽㄾㄿㅀㅁㅂㅄㅅㅆㅇㅈㅊㅋㅌㅍㅎ";

    public String parse(String phrase) {
        if (phrase == null) {
            return null;
        }
        StringBuilder tokens = new StringBuilder(phrase.length() * 3);
        for (char c : phrase.toCharArray()) {
            if (c < 0xAC00 || c > 0xD7A3) {
                tokens.append(c);
                continue;
            }
            int index = c - 0xAC00;
            tokens.append(INITIALS.charAt(index / 588)).append(MEDIALS.charAt(index % 588 / 28));
            if (index % 28 != 0) {
                tokens.append(FINALS.charAt(index % 28));
            }
        }
        return tokens.toString();
    }
}
