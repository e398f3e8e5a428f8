// Stand-in for the primal library's IDictionaryName: blocks and items that carry ore dictionary names.
package nmd.primal.core.api.interfaces.crafting;

public interface IDictionaryName {
    void setDictionaryNames(String... names);
}
