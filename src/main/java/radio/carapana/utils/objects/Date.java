/*
 * Plain id and title pair; toString yields the title, which is null until it is assigned.
 */
package radio.carapana.utils.objects;

public class Date {

    public String id;
    public String title;

    @Override
    public String toString() {
        return title;
    }

}
