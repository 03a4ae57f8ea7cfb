package com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Recipe;

import com.obvitix.tracker.calculator.calendar.period.cycle.fertile.Model.Article;

/**
 * A recipe has the same heading, body and image keys as an article.
 */
public class Recipe extends Article {
}
