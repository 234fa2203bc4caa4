/*
 * Data holders for a competition table, with field names matching the API's keys. Each ScoreGroup
 * names one group and lists one Result per team, and ultimos_jogos holds a list of strings.
 */
package app.telrivex.utils.objects;

import java.util.List;

/**
 * One group of a competition's table: its name and its standings.
 */
public class ScoreGroup {
    public String nome_grupo;
    public List<Result> classificacao;

    /** One team's row in a table. */
    public static class Result {
        public int ordem;
        public String nome_popular;
        public int jogos;
        public int gols_pro;
        public int gols_contra;
        public int saldo_gols;
        public int pontos;
        public float aproveitamento;
        public int vitorias;
        public int derrotas;
        public int empates;
        public int variacao;
        public String escudo;
        public List<String> ultimos_jogos;
    }
}
