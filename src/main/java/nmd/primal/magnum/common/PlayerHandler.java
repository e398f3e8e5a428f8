package nmd.primal.magnum.common;

/** --- Primal Bootstrap --- **/

public class PlayerHandler 
{
}
