// Stand-in for the Thaumcraft API's AspectList: aspects with amounts; adding an aspect again sums the amounts.
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

public class AspectList {
	private final Map<Aspect, Integer> aspects = new LinkedHashMap<>();

	public AspectList add(Aspect aspect, int amount) {
		aspects.merge(aspect, amount, Integer::sum);
		return this;
	}

	public int getAmount(Aspect aspect) { return aspects.getOrDefault(aspect, 0); }

	public Aspect[] getAspects() { return aspects.keySet().toArray(new Aspect[0]); }

	public int size() { return aspects.size(); }

	@Override public String toString() { return aspects.toString(); }
}
