/*
 * Holds a time-limited promotion: start and end date strings, a timezone, a salt, an expected hash
 * and message text keyed by language. Dates are parsed on demand with a format that uses GMT only
 * for the UTC timezone and the device default zone otherwise. isHashValid rebuilds an MD5 over the
 * raw date strings, timezone name and salt and compares it to the stored hash. isActive checks the
 * current time against the parsed dates, and getText picks localized text and fills in %start and
 * %end with short formatted dates.
 */
package com.mobile.bizo.promotion;

import android.content.Context;

import com.mobile.bizo.common.HashHelper;
import com.mobile.bizo.common.LocaleHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class Promotion {

	/**
	 * Matches text such as year-month-day, a literal T, then hours:minutes:seconds, with no zone
	 * suffix, so the zone comes only from createDateFormat.
	 */
	private static String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

	private String startDateText;

	private String endDateText;

	/**
	 * isHashValid treats a null timezone as invalid.
	 */
	private PromotionData.Timezone timezone;

	private String salt;

	private String hash;

	private String defaultText;
	
	private Map textByLanguage;

	public Promotion(String startDateText, String endDateText,
			String timezoneString, String salt, String defaultText, Map textByLanguage, String hash) {
		super();
		this.startDateText = startDateText;
		this.endDateText = endDateText;
		this.timezone = PromotionData.Timezone.fromName(timezoneString);
		this.salt = salt;
		this.defaultText = defaultText;
		this.textByLanguage = textByLanguage;
		this.hash = hash;
	}

	/**
	 * Builds a fresh format on every call; any timezone other than UTC keeps the device default
	 * zone.
	 */
	protected SimpleDateFormat createDateFormat() {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
		
		if(timezone == PromotionData.Timezone.UTC) {
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
		}
		
		return sdf;
	}

	public Date getEndDate() {
		try {
			// Text that does not match DATE_PATTERN gives null rather than an exception.
			return createDateFormat().parse(endDateText);
		} catch (ParseException e) {
			return null;
		}
	}

	public String getEndDateText() {
		return endDateText;
	}

	public String getHash() {
		return hash;
	}

	public String getSalt() {
		return salt;
	}

	public Date getStartDate() {
		try {
			return createDateFormat().parse(startDateText);
		} catch (ParseException e) {
			return null;
		}
	}

	public String getStartDateText() {
		return startDateText;
	}

	public boolean isActive() {
		Date now = new Date();
		// Both bounds are strict, so the exact start or end instant counts as inactive.
		return now.after(getStartDate()) && now.before(getEndDate());
	}

	public boolean isHashValid() {
		// These checks run first, so an unparseable date, missing timezone or missing salt returns
		// false before any hashing.
		if (getStartDate() == null || getEndDate() == null
				|| timezone == null || getSalt() == null) {
			return false;
		}
		
		// The raw date texts are hashed, not the parsed dates, so writing the same instant another
		// way changes the hash.
		String validationHashData = startDateText + "SALT_PLACEHOLDER_1"
				+ endDateText + "SALT_PLACEHOLDER_2" + timezone.name
				+ "SALT_PLACEHOLDER_3" + salt;

		String validationHash = HashHelper.calculateMD5(validationHashData);
		return validationHash.equals(hash);
	}
	
	public String getText(Context context) {
		return formatText(textByLanguage, defaultText);
	}
	
	private String formatText(Map textByLanguage, String defaultText) {
		String text = null;
		
		// Lookup order is the current language, then the entry keyed by an empty string, then
		// defaultText.
		text = (String) textByLanguage.get(LocaleHelper.getCurrentLanguage());
		if(text == null) {
			text = (String) textByLanguage.get("");
		}
		
		if(text == null) {
			text = defaultText;
		}		
		
        // Short date and time style in the default locale; replaceAll substitutes every occurrence
        // of each placeholder.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());

        text = text.replaceAll("%start", df.format(getStartDate()));
        text = text.replaceAll("%end", df.format(getEndDate()));

        return text;
	}

}
