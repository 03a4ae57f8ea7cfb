package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Tips;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;

/**
 * A tip has the same heading, body and image keys as an article.
 */
public class Tip extends Article {
}
