package jallenex.modifiyeli.kamyon.resimleri;

/**
 * A survey an inline ad may carry. No ad service is linked in, so none is ever made.
 */
public final class Survey
{
}
