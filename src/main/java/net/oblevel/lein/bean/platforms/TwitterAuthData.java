package net.oblevel.lein.bean.platforms;

/**
 * The parsed part of a TwitterAuthResult; nothing reads its fields.
 */
public class TwitterAuthData {
}
