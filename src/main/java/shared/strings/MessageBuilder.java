package shared.strings;

/**
 * Builds a String from parts.
 */
public class MessageBuilder {
	private final StringBuilder builder;

	private MessageBuilder(String start) {
		builder = new StringBuilder(start);
	}

	public static MessageBuilder startWith(String start) {
		return new MessageBuilder(start);
	}

	public MessageBuilder append(String part) {
		builder.append(part);
		return this;
	}

	/**
	 * The first builder's text followed by each of the other parts.
	 */
	public static String concat(MessageBuilder first, String... rest) {
		for(String part : rest)
			first.append(part);
		return first.toString();
	}

	@Override
	public String toString() {
		return builder.toString();
	}
}
