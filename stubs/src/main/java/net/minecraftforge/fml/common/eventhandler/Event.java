// Stand-in for the loaders' Event base: cancel state and result. The 1.7.10 Event extends this one, so both post on one bus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    /**
     * Matches by simple name, so either loader's annotation counts, unlike the loader, which knows
     * only its own.
     */
    private boolean marked(String annotation) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
            for (Annotation a : c.getDeclaredAnnotations())
                if (a.annotationType().getSimpleName().equals(annotation)) return true;
        return false;
    }

    public boolean isCancelable() { return marked("Cancelable"); }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new IllegalArgumentException("Attempted to cancel an uncancelable event " + getClass().getName());
        canceled = cancel;
    }

    public boolean hasResult() { return marked("HasResult"); }

    public Result getResult() { return result; }

    public void setResult(Result value) { result = value; }
}
