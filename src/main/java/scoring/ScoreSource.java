package scoring;

/** Gives an item the score that SortComparator2 orders by, highest first. */
public interface ScoreSource {
    int getScore(Object item);
}
