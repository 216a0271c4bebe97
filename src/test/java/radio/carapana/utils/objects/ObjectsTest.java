/*
 * Robolectric tests for the Gson-mapped payload classes and two helpers on them: each test parses
 * a small JSON text and checks that values land in the expected fields, including keys whose field
 * name differs, Radios built from a Radio, Radios read back from its own text, and Sports2 items
 * built into Sports.Result.
 */
package radio.carapana.utils.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ObjectsTest {

    /**
     * Gson is reusable across parses, so one instance serves every test.
     */
    private static final Gson GSON = new Gson();

    /**
     * A full radio with two streams and four contacts, two of them email and one fax, shared by
     * the Radio and Radios tests.
     */
    private static final String RADIO = """
            {"id": 12, "title": "Rádio Canção", "url_logo": "logo.png", "segmento": "Gospel",
             "localizacao": "Manaus-AM", "color": "#112233",
             "streams": [{"url": "http://one", "headers": {"User-Agent": "ua"}}, {"url": "http://two"}],
             "contatos": [{"type": "email", "value": "a@x"}, {"type": "fax", "value": "9"},
                          {"type": "phone", "value": "1"}, {"type": "email", "value": "b@x"}]}""";

    @Test
    public void gsonReadsNestedLists() {
        Competition competition = GSON.fromJson("""
                {"pages": 3, "results": {"data": {"items": [{"id": 5, "title": "Copa", "url_logo": "c.png"}]}}}""",
                Competition.class);
        assertEquals(3, competition.pages);
        // JSON "items" is expected in the field item, while "url_logo" keeps its name.
        assertEquals("c.png", competition.results.data.item.get(0).url_logo);

        Sports sports = GSON.fromJson("""
                {"results": {"data": {"items": [{"id": 9, "logo_mandante": "m.png", "live": true}]}}}""", Sports.class);
        assertEquals("m.png", sports.results.data.item.get(0).logo_mandante);
        assertTrue(sports.results.data.item.get(0).live);

        SportScore score = GSON.fromJson("""
                {"fase": {"tipo": {"tipo_id": "1"}}, "faixas_classificacao": [{"id": 1, "cor": "#0f0"}],
                 "grupos": [{"nome_grupo": "A", "rodada": {"atual": 2, "ultima": 38},
                   "classificacao": [{"nome_popular": "Time", "faixa_classificacao_cor": "#0f0",
                                      "aproveitamento": 66.7, "ultimos_jogos": ["v", "d"]}],
                   "lista_jogos": [{"sede": {"nome_popular": "Arena"},
                                    "equipes": {"mandante": {"sigla": "TIM"}, "visitante": {"sigla": "OUT"}}}]}]}""",
                SportScore.class);
        assertEquals("1", score.fase.tipo.tipo_id);
        assertEquals("#0f0", score.faixas_classificacao.get(0).cor);
        SportScore2 group = score.grupos.get(0);
        assertEquals(38, group.rodada.ultima);
        // "faixa_classificacao_cor" is expected in the field cor.
        assertEquals("#0f0", group.classificacao.get(0).cor);
        // Delta 0 because 66.7 is parsed straight into the field and must equal the literal
        // exactly.
        assertEquals(66.7, group.classificacao.get(0).aproveitamento, 0);
        assertEquals("d", group.classificacao.get(0).ultimos_jogos.get(1));
        assertEquals("Arena", group.lista_jogos.get(0).sede.nome_popular);
        assertEquals("OUT", group.lista_jogos.get(0).equipes.visitante.sigla);
    }

    @Test
    public void gsonReadsLiturgyUnderEachOfItsKeys() {
        for (String key : new String[] {"liturgias", "santos", "homilias"}) {
            // The test expects each of the three keys to fill liturgias.
            Liturgy liturgy = GSON.fromJson("{\"" + key + "\": [{\"titulo\": \"" + key + "\"}]}", Liturgy.class);
            assertEquals(key, liturgy.liturgias.get(0).titulo);
        }
    }

    @Test
    public void gsonReadsRowsOfCells() {
        // "values", a list of rows, is expected in feed as string arrays; rows may differ in
        // length.
        Live live = GSON.fromJson("{\"values\": [[\"a\", \"b\"], [\"c\"]]}", Live.class);
        assertEquals("b", live.feed.get(0)[1]);
        assertEquals("c", live.feed.get(1)[0]);

        Quotation quotation = GSON.fromJson("""
                {"majorDimension": "ROWS", "range": "A1:B2", "values": [["USD", "5,10"]]}""", Quotation.class);
        assertEquals("ROWS", quotation.majorDimension);
        assertEquals("A1:B2", quotation.range);
        assertEquals("5,10", quotation.feed.get(0)[1]);
    }

    @Test
    public void gsonReadsTheOtherPayloads() {
        Country country = GSON.fromJson("{\"id\": 1, \"title\": \"Brasil\", \"has_extra\": true}", Country.class);
        // toString is expected to give the title, and "has_extra" to fill extra.
        assertEquals("Brasil", country.toString());
        assertTrue(country.extra);

        News news = GSON.fromJson("{\"data\": [{\"published_date\": \"2024-01-02\", \"status\": true}]}", News.class);
        assertEquals("2024-01-02", news.data.get(0).published_date);
        assertTrue(news.data.get(0).status);

        Radio radio = GSON.fromJson(RADIO, Radio.class);
        // "url_logo" is expected in urlLogo and the "User-Agent" header in userAgent.
        assertEquals("logo.png", radio.urlLogo);
        assertEquals("ua", radio.streams.get(0).headers.userAgent);

        assertEquals("x.png", GSON.fromJson("{\"url_logo\": \"x.png\"}", Radios2.class).url_logo);

        Sports2 sports = GSON.fromJson("{\"items\": [{\"id\": 4, \"extras\": {\"competicao\": \"Liga\"}}]}", Sports2.class);
        assertEquals("Liga", sports.items.get(0).extras.competicao);

        Stats stats = GSON.fromJson("{\"result\": [{\"ranking\": \"10\", \"rede6\": \"r\", \"soma\": 42}]}", Stats.class);
        assertEquals("10", stats.result.get(0).ranking);
        assertEquals("r", stats.result.get(0).rede6);
        // soma is numeric while ranking stays text.
        assertEquals(42, stats.result.get(0).soma);
    }

    @Test
    public void radiosFlattensARadio() {
        // Expected flattening of RADIO: the numeric id 12 becomes "12", the first stream's URL is
        // the streaming address, keywords are title, segment and location joined by spaces,
        // lower-cased and without accents, "Manaus-AM" splits at the dash into city and state, the
        // later of the two email contacts wins, fax is ignored, and a missing network such as
        // facebook gives "".
        Radios radios = new Radios(GSON.fromJson(RADIO, Radio.class));
        assertEquals("12", radios.id);
        assertEquals("Rádio Canção", radios.name);
        assertEquals("http://one", radios.streaming);
        assertEquals("#112233", radios.color);
        assertEquals("Gospel", radios.seg);
        assertEquals("radio cancao gospel manaus-am", radios.keywords);
        assertEquals("Manaus", radios.city);
        assertEquals("AM", radios.uf);
        assertEquals("b@x", radios.email);
        assertEquals("1", radios.phone);
        assertEquals("", radios.facebook);

        // With no dash the whole location is the city and the state is empty.
        Radio noDash = GSON.fromJson(RADIO.replace("Manaus-AM", "Manaus"), Radio.class);
        assertEquals("Manaus", new Radios(noDash).city);
        assertEquals("", new Radios(noDash).uf);
    }

    @Test
    public void radiosReadsBackItsTextAndReportsAMissingKey() {
        Radios radios = new Radios().setId("7").setName("Som").setStreaming("http://s").setImage("i.png");
        // Round trip: the text toString gives is read back into the same four fields.
        Radios read = Radios.toResult(radios.toString());
        assertEquals("7", read.id);
        assertEquals("Som", read.name);
        assertEquals("http://s", read.streaming);
        assertEquals("i.png", read.image);

        // This text has no streaming key; the test expects streaming and also image empty, though
        // the text carries an image, plus a log under RadioObject.
        Radios partial = Radios.toResult("{\"_id\": \"8\", \"name\": \"Eco\", \"image\": \"e.png\"}");
        assertEquals("8", partial.id);
        assertEquals("Eco", partial.name);
        assertEquals("", partial.streaming);
        assertEquals("", partial.image);
        assertFalse(ShadowLog.getLogsForTag("RadioObject").isEmpty());
    }

    @Test
    public void sportsResultTakesLiveAndInfoFromExtras() {
        // First item: live "TRUE" counts as live and info loses its "AO VIVO " start, leaving
        // "2x1"; second: "sim" is not live and "Amanhã" stays as it is.
        Sports2 sports = GSON.fromJson("""
                {"items": [{"id": 1, "extras": {"live": "TRUE", "info": "AO VIVO 2x1", "mandante": "Casa"}},
                           {"id": 2, "extras": {"live": "sim", "info": "Amanhã"}}]}""", Sports2.class);
        Sports.Result live = sports.items.get(0).build();
        assertEquals(1, live.id);
        assertTrue(live.live);
        assertEquals("2x1", live.info);
        assertEquals("Casa", live.mandante);
        Sports.Result later = sports.items.get(1).build();
        assertFalse(later.live);
        assertEquals("Amanhã", later.info);
    }
}
